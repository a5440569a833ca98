/*
 * Holds one check-out record: an account, a user activity and a check-in status, plus yes/no flags
 * and per-species counts, with a nested array of AnswersList entries. The @SerializedName keys let
 * Gson bind JSON of the same names straight to the fields. The JSONObject constructor reads the
 * same keys with org.json opt methods instead. toJsonObject writes them back under identical
 * names, so an object built from JSON can be sent on again. Getters and setters are plain field
 * access with no checks, so a flag and its matching count may disagree.
 */
package com.velderia.msi.wma.model.usercheckinstatus;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable bean with no validation: any int, including negative counts, and any String, including
 * null, can be stored through the setters or by Gson.
 */
public class CheckOut {

	@SerializedName("accountId")
	private int accountId;

	/**
	 * Stays null unless the JSON carried an answersList array or a caller set one; an empty JSON
	 * array instead yields a zero-length array.
	 */
	@SerializedName("answersList")
	private AnswersList[] answersList;

	@SerializedName("beaverNumber")
	private int beaverNumber;

	@SerializedName("buckNumber")
	private int buckNumber;

	@SerializedName("bwtealNumber")
	private int bwtealNumber;

	@SerializedName("canadaGeeseNumber")
	private int canadaGeeseNumber;

	@SerializedName("canvasbackNumber")
	private int canvasbackNumber;

	/**
	 * Dates are kept as the text received; nothing in this class parses or checks their format.
	 */
	@SerializedName("checkOutDate")
	private String checkOutDate;

	@SerializedName("coyoteNumber")
	private int coyoteNumber;

	@SerializedName("dateCreated")
	private String dateCreated;

	@SerializedName("dateUpdated")
	private String dateUpdated;

	/**
	 * Boolean flags such as this one are independent fields; nothing here ties a flag to its count
	 * field or keeps them consistent.
	 */
	@SerializedName("deer")
	private boolean deer;

	@SerializedName("doeNumber")
	private int doeNumber;

	@SerializedName("dove")
	private boolean dove;

	@SerializedName("doveNumber")
	private int doveNumber;

	@SerializedName("fishingNumber")
	private int fishingNumber;

	@SerializedName("foxSquirrel")
	private boolean foxSquirrel;

	@SerializedName("foxSquirrelNumber")
	private int foxSquirrelNumber;

	@SerializedName("gadwallNumber")
	private int gadwallNumber;

	@SerializedName("geese")
	private boolean geese;

	@SerializedName("graySquirrel")
	private boolean graySquirrel;

	@SerializedName("graySquirrelNumber")
	private int graySquirrelNumber;

	@SerializedName("gwtealNumber")
	private int gwtealNumber;

	@SerializedName("hogNumber")
	private int hogNumber;

	@SerializedName("mallardNumber")
	private int mallardNumber;

	@SerializedName("merganserNumber")
	private int merganserNumber;

	@SerializedName("nuisance")
	private boolean nuisance;

	@SerializedName("otherDucksNumber")
	private int otherDucksNumber;

	@SerializedName("otherNumber")
	private int otherNumber;

	@SerializedName("pintailNumber")
	private int pintailNumber;

	@SerializedName("quail")
	private boolean quail;

	@SerializedName("quailNumber")
	private int quailNumber;

	@SerializedName("rabbit")
	private boolean rabbit;

	@SerializedName("rabbitNumber")
	private int rabbitNumber;

	@SerializedName("racoon")
	private boolean racoon;

	@SerializedName("racoonNumber")
	private int racoonNumber;

	@SerializedName("redheadNumber")
	private int redheadNumber;

	@SerializedName("ringneckedDuckNumber")
	private int ringneckedDuckNumber;

	@SerializedName("scaupNumber")
	private int scaupNumber;

	@SerializedName("shovelerNumber")
	private int shovelerNumber;

	@SerializedName("snowAndBlueGeeseNumber")
	private int snowAndBlueGeeseNumber;

	@SerializedName("status")
	private String status;

	@SerializedName("turkey")
	private boolean turkey;

	@SerializedName("turkeyNumber")
	private int turkeyNumber;

	@SerializedName("updatedBy")
	private int updatedBy;

	@SerializedName("userActivityDateCreated")
	private String userActivityDateCreated;

	@SerializedName("userActivityId")
	private int userActivityId;

	@SerializedName("userActivityInfoFishing")
	private boolean userActivityInfoFishing;

	@SerializedName("userActivityInfoOther")
	private boolean userActivityInfoOther;

	@SerializedName("userActivityLastUpdated")
	private String userActivityLastUpdated;

	@SerializedName("userActivityUpdatedBy")
	private int userActivityUpdatedBy;

	@SerializedName("userCheckInStatusId")
	private int userCheckInStatusId;

	@SerializedName("waterfowl")
	private boolean waterfowl;

	@SerializedName("whiteFrontedGeeseNumber")
	private int whiteFrontedGeeseNumber;

	@SerializedName("wigeonNumber")
	private int wigeonNumber;

	@SerializedName("woodDuckNumber")
	private int woodDuckNumber;

	/**
	 * Leaves every field at its Java default (0, false or null), giving an empty record for
	 * setters to fill; Gson can also instantiate the class through it.
	 */
	public CheckOut() {

    }

    /**
     * Copies each known key from an org.json object into the matching field; keys not listed here
     * are ignored. Missing or mistyped values fall back to the opt defaults rather than throwing.
     */
    public CheckOut(final JSONObject jsonObject) {

        // A null input returns at once, so the result matches the no-arg constructor, with
        // answersList null and the Strings null rather than empty.
        if(jsonObject == null) {
            return;
        }

        // optInt gives 0 when the key is absent or its value can't be read as a number, so a
        // missing count and a real zero look the same afterwards.
        accountId = jsonObject.optInt("accountId");
        // optJSONArray returns null when the key is missing or its value is not an array; in both
        // cases answersList keeps its default of null.
        final JSONArray answersListJsonArray = jsonObject.optJSONArray("answersList");
        if(answersListJsonArray != null) {
            final ArrayList<AnswersList> answersListArrayList = new ArrayList<>();
            for(int i = 0;i < answersListJsonArray.length();i++) {
                // An element that is not a JSON object comes back as null and is still passed to
                // the AnswersList constructor. The result therefore always has one entry per JSON
                // element, e.g. a 3-element array gives a 3-entry array.
                final JSONObject answersListJsonObject = answersListJsonArray.optJSONObject(i);
                final AnswersList answersList = new AnswersList(answersListJsonObject);
                answersListArrayList.add(answersList);
            }
            // toArray with a zero-length seed allocates an array of the list's exact size, so an
            // empty JSON array gives a zero-length array, not null.
            answersList = answersListArrayList.toArray(new AnswersList[0]);
        }
        beaverNumber = jsonObject.optInt("beaverNumber");
        buckNumber = jsonObject.optInt("buckNumber");
        bwtealNumber = jsonObject.optInt("bwtealNumber");
        canadaGeeseNumber = jsonObject.optInt("canadaGeeseNumber");
        canvasbackNumber = jsonObject.optInt("canvasbackNumber");
        // optString returns an empty string for a missing key, so Strings read here are never
        // null. A record without checkOutDate holds "" and writes "" back out in toJsonObject.
        checkOutDate = jsonObject.optString("checkOutDate");
        coyoteNumber = jsonObject.optInt("coyoteNumber");
        dateCreated = jsonObject.optString("dateCreated");
        dateUpdated = jsonObject.optString("dateUpdated");
        // optBoolean yields false when the key is missing, and also accepts the strings "true" and
        // "false" ignoring case.
        deer = jsonObject.optBoolean("deer");
        doeNumber = jsonObject.optInt("doeNumber");
        dove = jsonObject.optBoolean("dove");
        doveNumber = jsonObject.optInt("doveNumber");
        fishingNumber = jsonObject.optInt("fishingNumber");
        foxSquirrel = jsonObject.optBoolean("foxSquirrel");
        foxSquirrelNumber = jsonObject.optInt("foxSquirrelNumber");
        gadwallNumber = jsonObject.optInt("gadwallNumber");
        geese = jsonObject.optBoolean("geese");
        graySquirrel = jsonObject.optBoolean("graySquirrel");
        graySquirrelNumber = jsonObject.optInt("graySquirrelNumber");
        gwtealNumber = jsonObject.optInt("gwtealNumber");
        hogNumber = jsonObject.optInt("hogNumber");
        mallardNumber = jsonObject.optInt("mallardNumber");
        merganserNumber = jsonObject.optInt("merganserNumber");
        nuisance = jsonObject.optBoolean("nuisance");
        otherDucksNumber = jsonObject.optInt("otherDucksNumber");
        otherNumber = jsonObject.optInt("otherNumber");
        pintailNumber = jsonObject.optInt("pintailNumber");
        quail = jsonObject.optBoolean("quail");
        quailNumber = jsonObject.optInt("quailNumber");
        rabbit = jsonObject.optBoolean("rabbit");
        rabbitNumber = jsonObject.optInt("rabbitNumber");
        racoon = jsonObject.optBoolean("racoon");
        racoonNumber = jsonObject.optInt("racoonNumber");
        redheadNumber = jsonObject.optInt("redheadNumber");
        ringneckedDuckNumber = jsonObject.optInt("ringneckedDuckNumber");
        scaupNumber = jsonObject.optInt("scaupNumber");
        shovelerNumber = jsonObject.optInt("shovelerNumber");
        snowAndBlueGeeseNumber = jsonObject.optInt("snowAndBlueGeeseNumber");
        // status is copied as raw text; nothing in this class compares it against a fixed set of
        // values.
        status = jsonObject.optString("status");
        turkey = jsonObject.optBoolean("turkey");
        turkeyNumber = jsonObject.optInt("turkeyNumber");
        updatedBy = jsonObject.optInt("updatedBy");
        userActivityDateCreated = jsonObject.optString("userActivityDateCreated");
        userActivityId = jsonObject.optInt("userActivityId");
        userActivityInfoFishing = jsonObject.optBoolean("userActivityInfoFishing");
        userActivityInfoOther = jsonObject.optBoolean("userActivityInfoOther");
        userActivityLastUpdated = jsonObject.optString("userActivityLastUpdated");
        userActivityUpdatedBy = jsonObject.optInt("userActivityUpdatedBy");
        userCheckInStatusId = jsonObject.optInt("userCheckInStatusId");
        waterfowl = jsonObject.optBoolean("waterfowl");
        whiteFrontedGeeseNumber = jsonObject.optInt("whiteFrontedGeeseNumber");
        wigeonNumber = jsonObject.optInt("wigeonNumber");
        woodDuckNumber = jsonObject.optInt("woodDuckNumber");
    }

	public int getAccountId() {
		return this.accountId;
	}
	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	/**
	 * Returns the stored array itself, not a copy, so changing its elements changes this record
	 * and what toJsonObject later writes.
	 */
	public AnswersList[] getAnswersList() {
		return this.answersList;
	}
	/**
	 * Stores the caller's array reference as is; null or a zero-length array both lead
	 * toJsonObject to omit the answersList key.
	 */
	public void setAnswersList(AnswersList[] answersList) {
		this.answersList = answersList;
	}

	public int getBeaverNumber() {
		return this.beaverNumber;
	}
	public void setBeaverNumber(int beaverNumber) {
		this.beaverNumber = beaverNumber;
	}

	public int getBuckNumber() {
		return this.buckNumber;
	}
	public void setBuckNumber(int buckNumber) {
		this.buckNumber = buckNumber;
	}

	public int getBwtealNumber() {
		return this.bwtealNumber;
	}
	public void setBwtealNumber(int bwtealNumber) {
		this.bwtealNumber = bwtealNumber;
	}

	public int getCanadaGeeseNumber() {
		return this.canadaGeeseNumber;
	}
	public void setCanadaGeeseNumber(int canadaGeeseNumber) {
		this.canadaGeeseNumber = canadaGeeseNumber;
	}

	public int getCanvasbackNumber() {
		return this.canvasbackNumber;
	}
	public void setCanvasbackNumber(int canvasbackNumber) {
		this.canvasbackNumber = canvasbackNumber;
	}

	public String getCheckOutDate() {
		return this.checkOutDate;
	}
	public void setCheckOutDate(String checkOutDate) {
		this.checkOutDate = checkOutDate;
	}

	public int getCoyoteNumber() {
		return this.coyoteNumber;
	}
	public void setCoyoteNumber(int coyoteNumber) {
		this.coyoteNumber = coyoteNumber;
	}

	public String getDateCreated() {
		return this.dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateUpdated() {
		return this.dateUpdated;
	}
	public void setDateUpdated(String dateUpdated) {
		this.dateUpdated = dateUpdated;
	}

	/**
	 * Boolean fields use is-prefixed getters, the usual bean naming for primitive booleans.
	 */
	public boolean isDeer() {
		return this.deer;
	}
	public void setDeer(boolean deer) {
		this.deer = deer;
	}

	public int getDoeNumber() {
		return this.doeNumber;
	}
	public void setDoeNumber(int doeNumber) {
		this.doeNumber = doeNumber;
	}

	public boolean isDove() {
		return this.dove;
	}
	public void setDove(boolean dove) {
		this.dove = dove;
	}

	public int getDoveNumber() {
		return this.doveNumber;
	}
	public void setDoveNumber(int doveNumber) {
		this.doveNumber = doveNumber;
	}

	public int getFishingNumber() {
		return this.fishingNumber;
	}
	public void setFishingNumber(int fishingNumber) {
		this.fishingNumber = fishingNumber;
	}

	public boolean isFoxSquirrel() {
		return this.foxSquirrel;
	}
	public void setFoxSquirrel(boolean foxSquirrel) {
		this.foxSquirrel = foxSquirrel;
	}

	public int getFoxSquirrelNumber() {
		return this.foxSquirrelNumber;
	}
	public void setFoxSquirrelNumber(int foxSquirrelNumber) {
		this.foxSquirrelNumber = foxSquirrelNumber;
	}

	public int getGadwallNumber() {
		return this.gadwallNumber;
	}
	public void setGadwallNumber(int gadwallNumber) {
		this.gadwallNumber = gadwallNumber;
	}

	public boolean isGeese() {
		return this.geese;
	}
	public void setGeese(boolean geese) {
		this.geese = geese;
	}

	public boolean isGraySquirrel() {
		return this.graySquirrel;
	}
	public void setGraySquirrel(boolean graySquirrel) {
		this.graySquirrel = graySquirrel;
	}

	public int getGraySquirrelNumber() {
		return this.graySquirrelNumber;
	}
	public void setGraySquirrelNumber(int graySquirrelNumber) {
		this.graySquirrelNumber = graySquirrelNumber;
	}

	public int getGwtealNumber() {
		return this.gwtealNumber;
	}
	public void setGwtealNumber(int gwtealNumber) {
		this.gwtealNumber = gwtealNumber;
	}

	public int getHogNumber() {
		return this.hogNumber;
	}
	public void setHogNumber(int hogNumber) {
		this.hogNumber = hogNumber;
	}

	public int getMallardNumber() {
		return this.mallardNumber;
	}
	public void setMallardNumber(int mallardNumber) {
		this.mallardNumber = mallardNumber;
	}

	public int getMerganserNumber() {
		return this.merganserNumber;
	}
	public void setMerganserNumber(int merganserNumber) {
		this.merganserNumber = merganserNumber;
	}

	public boolean isNuisance() {
		return this.nuisance;
	}
	public void setNuisance(boolean nuisance) {
		this.nuisance = nuisance;
	}

	public int getOtherDucksNumber() {
		return this.otherDucksNumber;
	}
	public void setOtherDucksNumber(int otherDucksNumber) {
		this.otherDucksNumber = otherDucksNumber;
	}

	public int getOtherNumber() {
		return this.otherNumber;
	}
	public void setOtherNumber(int otherNumber) {
		this.otherNumber = otherNumber;
	}

	public int getPintailNumber() {
		return this.pintailNumber;
	}
	public void setPintailNumber(int pintailNumber) {
		this.pintailNumber = pintailNumber;
	}

	public boolean isQuail() {
		return this.quail;
	}
	public void setQuail(boolean quail) {
		this.quail = quail;
	}

	public int getQuailNumber() {
		return this.quailNumber;
	}
	public void setQuailNumber(int quailNumber) {
		this.quailNumber = quailNumber;
	}

	public boolean isRabbit() {
		return this.rabbit;
	}
	public void setRabbit(boolean rabbit) {
		this.rabbit = rabbit;
	}

	public int getRabbitNumber() {
		return this.rabbitNumber;
	}
	public void setRabbitNumber(int rabbitNumber) {
		this.rabbitNumber = rabbitNumber;
	}

	public boolean isRacoon() {
		return this.racoon;
	}
	public void setRacoon(boolean racoon) {
		this.racoon = racoon;
	}

	public int getRacoonNumber() {
		return this.racoonNumber;
	}
	public void setRacoonNumber(int racoonNumber) {
		this.racoonNumber = racoonNumber;
	}

	public int getRedheadNumber() {
		return this.redheadNumber;
	}
	public void setRedheadNumber(int redheadNumber) {
		this.redheadNumber = redheadNumber;
	}

	public int getRingneckedDuckNumber() {
		return this.ringneckedDuckNumber;
	}
	public void setRingneckedDuckNumber(int ringneckedDuckNumber) {
		this.ringneckedDuckNumber = ringneckedDuckNumber;
	}

	public int getScaupNumber() {
		return this.scaupNumber;
	}
	public void setScaupNumber(int scaupNumber) {
		this.scaupNumber = scaupNumber;
	}

	public int getShovelerNumber() {
		return this.shovelerNumber;
	}
	public void setShovelerNumber(int shovelerNumber) {
		this.shovelerNumber = shovelerNumber;
	}

	public int getSnowAndBlueGeeseNumber() {
		return this.snowAndBlueGeeseNumber;
	}
	public void setSnowAndBlueGeeseNumber(int snowAndBlueGeeseNumber) {
		this.snowAndBlueGeeseNumber = snowAndBlueGeeseNumber;
	}

	public String getStatus() {
		return this.status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isTurkey() {
		return this.turkey;
	}
	public void setTurkey(boolean turkey) {
		this.turkey = turkey;
	}

	public int getTurkeyNumber() {
		return this.turkeyNumber;
	}
	public void setTurkeyNumber(int turkeyNumber) {
		this.turkeyNumber = turkeyNumber;
	}

	public int getUpdatedBy() {
		return this.updatedBy;
	}
	public void setUpdatedBy(int updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUserActivityDateCreated() {
		return this.userActivityDateCreated;
	}
	public void setUserActivityDateCreated(String userActivityDateCreated) {
		this.userActivityDateCreated = userActivityDateCreated;
	}

	public int getUserActivityId() {
		return this.userActivityId;
	}
	public void setUserActivityId(int userActivityId) {
		this.userActivityId = userActivityId;
	}

	public boolean isUserActivityInfoFishing() {
		return this.userActivityInfoFishing;
	}
	public void setUserActivityInfoFishing(boolean userActivityInfoFishing) {
		this.userActivityInfoFishing = userActivityInfoFishing;
	}

	public boolean isUserActivityInfoOther() {
		return this.userActivityInfoOther;
	}
	public void setUserActivityInfoOther(boolean userActivityInfoOther) {
		this.userActivityInfoOther = userActivityInfoOther;
	}

	public String getUserActivityLastUpdated() {
		return this.userActivityLastUpdated;
	}
	public void setUserActivityLastUpdated(String userActivityLastUpdated) {
		this.userActivityLastUpdated = userActivityLastUpdated;
	}

	public int getUserActivityUpdatedBy() {
		return this.userActivityUpdatedBy;
	}
	public void setUserActivityUpdatedBy(int userActivityUpdatedBy) {
		this.userActivityUpdatedBy = userActivityUpdatedBy;
	}

	public int getUserCheckInStatusId() {
		return this.userCheckInStatusId;
	}
	public void setUserCheckInStatusId(int userCheckInStatusId) {
		this.userCheckInStatusId = userCheckInStatusId;
	}

	public boolean isWaterfowl() {
		return this.waterfowl;
	}
	public void setWaterfowl(boolean waterfowl) {
		this.waterfowl = waterfowl;
	}

	public int getWhiteFrontedGeeseNumber() {
		return this.whiteFrontedGeeseNumber;
	}
	public void setWhiteFrontedGeeseNumber(int whiteFrontedGeeseNumber) {
		this.whiteFrontedGeeseNumber = whiteFrontedGeeseNumber;
	}

	public int getWigeonNumber() {
		return this.wigeonNumber;
	}
	public void setWigeonNumber(int wigeonNumber) {
		this.wigeonNumber = wigeonNumber;
	}

	public int getWoodDuckNumber() {
		return this.woodDuckNumber;
	}
	public void setWoodDuckNumber(int woodDuckNumber) {
		this.woodDuckNumber = woodDuckNumber;
	}

	/**
	 * Builds a new org.json object from the current field values under the same keys the JSON
	 * constructor reads. It can be called any number of times and does not change this object.
	 */
	public JSONObject toJsonObject() {

		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("accountId", accountId);

			// The key is written only when there is at least one answer. A record read from JSON
			// with "answersList": [] therefore comes back out with no answersList key at all, not
			// with an empty array.
			if(answersList != null && answersList.length > 0) {
				JSONArray answersListArray = new JSONArray();
				for(AnswersList answersList : this.answersList) {
					// Each entry serialises itself through AnswersList.toJsonObject, in array
					// order. A null entry, which only a setter or Gson can place here, makes this
					// call throw NullPointerException, which the JSONException catch below does
					// not handle.
					answersListArray.put(answersList.toJsonObject());
				}
				jsonObject.put("answersList", answersListArray);
			}

			jsonObject.put("beaverNumber", beaverNumber);
			jsonObject.put("buckNumber", buckNumber);
			jsonObject.put("bwtealNumber", bwtealNumber);
			jsonObject.put("canadaGeeseNumber", canadaGeeseNumber);
			jsonObject.put("canvasbackNumber", canvasbackNumber);
			// org.json drops the key when put is given a null value, so a checkOutDate that is
			// null, as after the no-arg constructor, is left out rather than written as JSON null.
			jsonObject.put("checkOutDate", checkOutDate);
			jsonObject.put("coyoteNumber", coyoteNumber);
			jsonObject.put("dateCreated", dateCreated);
			jsonObject.put("dateUpdated", dateUpdated);
			// Primitive ints and booleans are boxed and always written, so every count and flag
			// key appears in the output even when it is 0 or false.
			jsonObject.put("deer", deer);
			jsonObject.put("doeNumber", doeNumber);
			jsonObject.put("dove", dove);
			jsonObject.put("doveNumber", doveNumber);
			jsonObject.put("fishingNumber", fishingNumber);
			jsonObject.put("foxSquirrel", foxSquirrel);
			jsonObject.put("foxSquirrelNumber", foxSquirrelNumber);
			jsonObject.put("gadwallNumber", gadwallNumber);
			jsonObject.put("geese", geese);
			jsonObject.put("graySquirrel", graySquirrel);
			jsonObject.put("graySquirrelNumber", graySquirrelNumber);
			jsonObject.put("gwtealNumber", gwtealNumber);
			jsonObject.put("hogNumber", hogNumber);
			jsonObject.put("mallardNumber", mallardNumber);
			jsonObject.put("merganserNumber", merganserNumber);
			jsonObject.put("nuisance", nuisance);
			jsonObject.put("otherDucksNumber", otherDucksNumber);
			jsonObject.put("otherNumber", otherNumber);
			jsonObject.put("pintailNumber", pintailNumber);
			jsonObject.put("quail", quail);
			jsonObject.put("quailNumber", quailNumber);
			jsonObject.put("rabbit", rabbit);
			jsonObject.put("rabbitNumber", rabbitNumber);
			jsonObject.put("racoon", racoon);
			jsonObject.put("racoonNumber", racoonNumber);
			jsonObject.put("redheadNumber", redheadNumber);
			jsonObject.put("ringneckedDuckNumber", ringneckedDuckNumber);
			jsonObject.put("scaupNumber", scaupNumber);
			jsonObject.put("shovelerNumber", shovelerNumber);
			jsonObject.put("snowAndBlueGeeseNumber", snowAndBlueGeeseNumber);
			// Like the dates, a null status omits the key, while an empty status from the JSON
			// constructor is written as "".
			jsonObject.put("status", status);
			jsonObject.put("turkey", turkey);
			jsonObject.put("turkeyNumber", turkeyNumber);
			jsonObject.put("updatedBy", updatedBy);
			jsonObject.put("userActivityDateCreated", userActivityDateCreated);
			jsonObject.put("userActivityId", userActivityId);
			jsonObject.put("userActivityInfoFishing", userActivityInfoFishing);
			jsonObject.put("userActivityInfoOther", userActivityInfoOther);
			jsonObject.put("userActivityLastUpdated", userActivityLastUpdated);
			jsonObject.put("userActivityUpdatedBy", userActivityUpdatedBy);
			jsonObject.put("userCheckInStatusId", userCheckInStatusId);
			jsonObject.put("waterfowl", waterfowl);
			jsonObject.put("whiteFrontedGeeseNumber", whiteFrontedGeeseNumber);
			jsonObject.put("wigeonNumber", wigeonNumber);
			jsonObject.put("woodDuckNumber", woodDuckNumber);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Always returns a non-null object, empty of record keys only if the very first put
		// failed.
		return jsonObject;
	}
}
