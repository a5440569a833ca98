/*
 * Holds one check-in record as a flat, mutable bean of ints, booleans and strings, and converts it
 * to and from org.json objects. The constructor reads each key with the lenient opt accessors. The
 * getters and setters expose the fields one by one with no checks. toJsonObject writes every field
 * back under the same key it was read from. The @SerializedName keys repeat those literal keys, so
 * Gson and the hand-written converter map each field to the same JSON name. No field depends on
 * another, so setters and conversions may be called in any order.
 */
package com.velderia.msi.wma.model.usercheckinstatus;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances compare by identity, since the class defines no equals or hashCode. Two records with
 * identical field values are therefore different keys in a HashMap or entries in a HashSet.
 */
public class UserCheckInInfo {
    /**
     * Each key here is written three times: in the annotation, in the constructor's opt call and
     * in toJsonObject's put call. Renaming it in only one place makes Gson and the manual
     * converter disagree about the field.
     */
    @SerializedName("accountId")
    private int accountId;

    @SerializedName("atvriding")
    private boolean atvriding;

    @SerializedName("beaverNumber")
    private int beaverNumber;

    @SerializedName("birdWatching")
    private boolean birdWatching;

    @SerializedName("buckNumber")
    private int buckNumber;

    @SerializedName("bwtealNumber")
    private int bwtealNumber;

    @SerializedName("camping")
    private boolean camping;

    @SerializedName("canadaGeeseNumber")
    private int canadaGeeseNumber;

    @SerializedName("canvasbackNumber")
    private int canvasbackNumber;

    /**
     * Kept as the raw text from JSON. No parsing or format check happens in this class, so any
     * date comparison or ordering has to be done on the string or parsed elsewhere.
     */
    @SerializedName("checkInDate")
    private String checkInDate;

    /**
     * Stored next to userCheckInStatusId, but the two are read, set and written independently;
     * nothing here relates one to the other.
     */
    @SerializedName("checkInStatusId")
    private int checkInStatusId;

    @SerializedName("checkOutDate")
    private String checkOutDate;

    @SerializedName("coyoteNumber")
    private int coyoteNumber;

    @SerializedName("dateCreated")
    private String dateCreated;

    @SerializedName("dateUpdated")
    private String dateUpdated;

    @SerializedName("deer")
    private boolean deer;

    @SerializedName("description")
    private String description;

    @SerializedName("doeNumber")
    private int doeNumber;

    @SerializedName("dove")
    private boolean dove;

    @SerializedName("doveNumber")
    private int doveNumber;

    @SerializedName("fieldTrail")
    private boolean fieldTrail;

    @SerializedName("fishing")
    private boolean fishing;

    @SerializedName("fishingInfo")
    private boolean fishingInfo;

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

    @SerializedName("hiking")
    private boolean hiking;

    @SerializedName("hogNumber")
    private int hogNumber;

    @SerializedName("horsebackRiding")
    private boolean horsebackRiding;

    @SerializedName("hunting")
    private boolean hunting;

    @SerializedName("locationId")
    private int locationId;

    @SerializedName("mallardNumber")
    private int mallardNumber;

    @SerializedName("merganserNumber")
    private int merganserNumber;

    /**
     * Like every String field, this stays null only when the constructor got a null JSONObject or
     * a setter was given null. Otherwise the constructor fills it through optString, which
     * supplies a default instead of null for a missing key.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("nuisance")
    private boolean nuisance;

    @SerializedName("other")
    private boolean other;

    @SerializedName("otherDucksNumber")
    private int otherDucksNumber;

    @SerializedName("otherInfo")
    private boolean otherInfo;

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

    @SerializedName("scouting")
    private boolean scouting;

    @SerializedName("shovelerNumber")
    private int shovelerNumber;

    @SerializedName("snowAndBlueGeeseNumber")
    private int snowAndBlueGeeseNumber;

    /**
     * A free-form string. Nothing restricts it to a set of values, so any text from the server or
     * a setter is kept and written back unchanged.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("trapping")
    private boolean trapping;

    @SerializedName("turkey")
    private boolean turkey;

    @SerializedName("turkeyNumber")
    private int turkeyNumber;

    @SerializedName("updatedBy")
    private int updatedBy;

    @SerializedName("userActivityId")
    private int userActivityId;

    @SerializedName("userActivityInfoId")
    private int userActivityInfoId;

    @SerializedName("userActivityNumbersId")
    private int userActivityNumbersId;

    /**
     * Independent of checkInStatusId above; both are plain ints that default to 0 when their key
     * is absent.
     */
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
     * Builds the record from a parsed JSONObject with one opt call per field, so a missing or
     * unconvertible key never throws. Ints fall back to 0, booleans to false and strings to
     * optString's default. The opt accessors also coerce. For example,
     * {"doveNumber":"4","deer":"true"} gives doveNumber 4 and deer true. A numeric 2.9 under
     * doveNumber gives 2, because the number is cut to an int. Keys not listed below are ignored.
     */
    public UserCheckInInfo(JSONObject json) {

        // With a null argument the early return leaves Java defaults: every int 0, every boolean
        // false and every String null. That differs from the non-null path, where strings come
        // from optString. The return is what keeps the opt calls below from running on null.
        if (json == null) {
            return;
        }

        // Each line reads one key into one field, so their order has no effect on the result. The
        // list follows the same alphabetical key order as toJsonObject, which makes the two easy
        // to compare when a field is added.
        accountId = json.optInt("accountId");
        atvriding = json.optBoolean("atvriding");
        beaverNumber = json.optInt("beaverNumber");
        birdWatching = json.optBoolean("birdWatching");
        buckNumber = json.optInt("buckNumber");
        bwtealNumber = json.optInt("bwtealNumber");
        camping = json.optBoolean("camping");
        canadaGeeseNumber = json.optInt("canadaGeeseNumber");
        canvasbackNumber = json.optInt("canvasbackNumber");
        // checkInDate and checkOutDate are read separately. Nothing checks that both are present,
        // that either parses as a date, or that checkout falls after check-in.
        checkInDate = json.optString("checkInDate");
        checkInStatusId = json.optInt("checkInStatusId");
        checkOutDate = json.optString("checkOutDate");
        coyoteNumber = json.optInt("coyoteNumber");
        dateCreated = json.optString("dateCreated");
        dateUpdated = json.optString("dateUpdated");
        deer = json.optBoolean("deer");
        description = json.optString("description");
        doeNumber = json.optInt("doeNumber");
        dove = json.optBoolean("dove");
        doveNumber = json.optInt("doveNumber");
        fieldTrail = json.optBoolean("fieldTrail");
        fishing = json.optBoolean("fishing");
        fishingInfo = json.optBoolean("fishingInfo");
        // fishingNumber is an int while fishingInfo above is a boolean. Each is read with the
        // accessor matching its own type, so a string count such as "2" still becomes 2 here.
        fishingNumber = json.optInt("fishingNumber");
        foxSquirrel = json.optBoolean("foxSquirrel");
        foxSquirrelNumber = json.optInt("foxSquirrelNumber");
        gadwallNumber = json.optInt("gadwallNumber");
        geese = json.optBoolean("geese");
        graySquirrel = json.optBoolean("graySquirrel");
        graySquirrelNumber = json.optInt("graySquirrelNumber");
        gwtealNumber = json.optInt("gwtealNumber");
        hiking = json.optBoolean("hiking");
        hogNumber = json.optInt("hogNumber");
        horsebackRiding = json.optBoolean("horsebackRiding");
        hunting = json.optBoolean("hunting");
        // An absent locationId reads as 0, which cannot be told apart from a key that holds 0. A
        // caller that must know whether the key was present has to check the JSONObject itself
        // before constructing.
        locationId = json.optInt("locationId");
        mallardNumber = json.optInt("mallardNumber");
        merganserNumber = json.optInt("merganserNumber");
        name = json.optString("name");
        nuisance = json.optBoolean("nuisance");
        other = json.optBoolean("other");
        otherDucksNumber = json.optInt("otherDucksNumber");
        otherInfo = json.optBoolean("otherInfo");
        otherNumber = json.optInt("otherNumber");
        pintailNumber = json.optInt("pintailNumber");
        quail = json.optBoolean("quail");
        quailNumber = json.optInt("quailNumber");
        rabbit = json.optBoolean("rabbit");
        rabbitNumber = json.optInt("rabbitNumber");
        racoon = json.optBoolean("racoon");
        racoonNumber = json.optInt("racoonNumber");
        redheadNumber = json.optInt("redheadNumber");
        ringneckedDuckNumber = json.optInt("ringneckedDuckNumber");
        scaupNumber = json.optInt("scaupNumber");
        scouting = json.optBoolean("scouting");
        shovelerNumber = json.optInt("shovelerNumber");
        snowAndBlueGeeseNumber = json.optInt("snowAndBlueGeeseNumber");
        // status takes whatever text the key holds; a number in the JSON, for example 3, arrives
        // here as its string form "3".
        status = json.optString("status");
        trapping = json.optBoolean("trapping");
        turkey = json.optBoolean("turkey");
        turkeyNumber = json.optInt("turkeyNumber");
        updatedBy = json.optInt("updatedBy");
        userActivityId = json.optInt("userActivityId");
        userActivityInfoId = json.optInt("userActivityInfoId");
        userActivityNumbersId = json.optInt("userActivityNumbersId");
        // The last id read. Like the other ids, a value that does not fit an int or is not numeric
        // yields 0 rather than an error.
        userCheckInStatusId = json.optInt("userCheckInStatusId");
        waterfowl = json.optBoolean("waterfowl");
        whiteFrontedGeeseNumber = json.optInt("whiteFrontedGeeseNumber");
        wigeonNumber = json.optInt("wigeonNumber");
        woodDuckNumber = json.optInt("woodDuckNumber");
    }

    /**
     * The accessors below are plain field reads and writes with no validation. Negative counts,
     * zero ids and null strings are all accepted and stored as given.
     */
    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public boolean isAtvriding() {
        return atvriding;
    }

    public void setAtvriding(boolean atvriding) {
        this.atvriding = atvriding;
    }

    public int getBeaverNumber() {
        return beaverNumber;
    }

    public void setBeaverNumber(int beaverNumber) {
        this.beaverNumber = beaverNumber;
    }

    public boolean isBirdWatching() {
        return birdWatching;
    }

    public void setBirdWatching(boolean birdWatching) {
        this.birdWatching = birdWatching;
    }

    public int getBuckNumber() {
        return buckNumber;
    }

    public void setBuckNumber(int buckNumber) {
        this.buckNumber = buckNumber;
    }

    public int getBwtealNumber() {
        return bwtealNumber;
    }

    public void setBwtealNumber(int bwtealNumber) {
        this.bwtealNumber = bwtealNumber;
    }

    public boolean isCamping() {
        return camping;
    }

    public void setCamping(boolean camping) {
        this.camping = camping;
    }

    public int getCanadaGeeseNumber() {
        return canadaGeeseNumber;
    }

    public void setCanadaGeeseNumber(int canadaGeeseNumber) {
        this.canadaGeeseNumber = canadaGeeseNumber;
    }

    public int getCanvasbackNumber() {
        return canvasbackNumber;
    }

    public void setCanvasbackNumber(int canvasbackNumber) {
        this.canvasbackNumber = canvasbackNumber;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    /**
     * Any text is accepted, including null. A null here makes toJsonObject omit the checkInDate
     * key entirely rather than write it with a null value.
     */
    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public int getCheckInStatusId() {
        return checkInStatusId;
    }

    public void setCheckInStatusId(int checkInStatusId) {
        this.checkInStatusId = checkInStatusId;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public int getCoyoteNumber() {
        return coyoteNumber;
    }

    public void setCoyoteNumber(int coyoteNumber) {
        this.coyoteNumber = coyoteNumber;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public boolean isDeer() {
        return deer;
    }

    public void setDeer(boolean deer) {
        this.deer = deer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDoeNumber() {
        return doeNumber;
    }

    public void setDoeNumber(int doeNumber) {
        this.doeNumber = doeNumber;
    }

    public boolean isDove() {
        return dove;
    }

    /**
     * Changing a flag leaves its matching count untouched. For example, after setDoveNumber(3)
     * then setDove(false), toJsonObject still writes "doveNumber":3 beside "dove":false. Keeping
     * flags and counts consistent is up to callers.
     */
    public void setDove(boolean dove) {
        this.dove = dove;
    }

    public int getDoveNumber() {
        return doveNumber;
    }

    /**
     * Takes any int, including negatives; no check ties this count to the dove flag or to any
     * total.
     */
    public void setDoveNumber(int doveNumber) {
        this.doveNumber = doveNumber;
    }

    public boolean isFieldTrail() {
        return fieldTrail;
    }

    public void setFieldTrail(boolean fieldTrail) {
        this.fieldTrail = fieldTrail;
    }

    public boolean isFishing() {
        return fishing;
    }

    public void setFishing(boolean fishing) {
        this.fishing = fishing;
    }

    public boolean isFishingInfo() {
        return fishingInfo;
    }

    public void setFishingInfo(boolean fishingInfo) {
        this.fishingInfo = fishingInfo;
    }

    public int getFishingNumber() {
        return fishingNumber;
    }

    public void setFishingNumber(int fishingNumber) {
        this.fishingNumber = fishingNumber;
    }

    public boolean isFoxSquirrel() {
        return foxSquirrel;
    }

    public void setFoxSquirrel(boolean foxSquirrel) {
        this.foxSquirrel = foxSquirrel;
    }

    public int getFoxSquirrelNumber() {
        return foxSquirrelNumber;
    }

    public void setFoxSquirrelNumber(int foxSquirrelNumber) {
        this.foxSquirrelNumber = foxSquirrelNumber;
    }

    public int getGadwallNumber() {
        return gadwallNumber;
    }

    public void setGadwallNumber(int gadwallNumber) {
        this.gadwallNumber = gadwallNumber;
    }

    public boolean isGeese() {
        return geese;
    }

    public void setGeese(boolean geese) {
        this.geese = geese;
    }

    public boolean isGraySquirrel() {
        return graySquirrel;
    }

    public void setGraySquirrel(boolean graySquirrel) {
        this.graySquirrel = graySquirrel;
    }

    public int getGraySquirrelNumber() {
        return graySquirrelNumber;
    }

    public void setGraySquirrelNumber(int graySquirrelNumber) {
        this.graySquirrelNumber = graySquirrelNumber;
    }

    public int getGwtealNumber() {
        return gwtealNumber;
    }

    public void setGwtealNumber(int gwtealNumber) {
        this.gwtealNumber = gwtealNumber;
    }

    public boolean isHiking() {
        return hiking;
    }

    public void setHiking(boolean hiking) {
        this.hiking = hiking;
    }

    public int getHogNumber() {
        return hogNumber;
    }

    public void setHogNumber(int hogNumber) {
        this.hogNumber = hogNumber;
    }

    public boolean isHorsebackRiding() {
        return horsebackRiding;
    }

    public void setHorsebackRiding(boolean horsebackRiding) {
        this.horsebackRiding = horsebackRiding;
    }

    public boolean isHunting() {
        return hunting;
    }

    public void setHunting(boolean hunting) {
        this.hunting = hunting;
    }

    public int getLocationId() {
        return locationId;
    }

    /**
     * Stores the id as given. 0 here is written out as "locationId":0, the same value the
     * constructor yields for a missing key.
     */
    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getMallardNumber() {
        return mallardNumber;
    }

    public void setMallardNumber(int mallardNumber) {
        this.mallardNumber = mallardNumber;
    }

    public int getMerganserNumber() {
        return merganserNumber;
    }

    public void setMerganserNumber(int merganserNumber) {
        this.merganserNumber = merganserNumber;
    }

    public String getName() {
        return name;
    }

    /**
     * Passing null removes "name" from later toJsonObject output. Reading that output back gives
     * optString's default, not null.
     */
    public void setName(String name) {
        this.name = name;
    }

    public boolean isNuisance() {
        return nuisance;
    }

    public void setNuisance(boolean nuisance) {
        this.nuisance = nuisance;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public int getOtherDucksNumber() {
        return otherDucksNumber;
    }

    public void setOtherDucksNumber(int otherDucksNumber) {
        this.otherDucksNumber = otherDucksNumber;
    }

    public boolean isOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(boolean otherInfo) {
        this.otherInfo = otherInfo;
    }

    public int getOtherNumber() {
        return otherNumber;
    }

    public void setOtherNumber(int otherNumber) {
        this.otherNumber = otherNumber;
    }

    public int getPintailNumber() {
        return pintailNumber;
    }

    public void setPintailNumber(int pintailNumber) {
        this.pintailNumber = pintailNumber;
    }

    public boolean isQuail() {
        return quail;
    }

    public void setQuail(boolean quail) {
        this.quail = quail;
    }

    public int getQuailNumber() {
        return quailNumber;
    }

    public void setQuailNumber(int quailNumber) {
        this.quailNumber = quailNumber;
    }

    public boolean isRabbit() {
        return rabbit;
    }

    public void setRabbit(boolean rabbit) {
        this.rabbit = rabbit;
    }

    public int getRabbitNumber() {
        return rabbitNumber;
    }

    public void setRabbitNumber(int rabbitNumber) {
        this.rabbitNumber = rabbitNumber;
    }

    public boolean isRacoon() {
        return racoon;
    }

    public void setRacoon(boolean racoon) {
        this.racoon = racoon;
    }

    public int getRacoonNumber() {
        return racoonNumber;
    }

    public void setRacoonNumber(int racoonNumber) {
        this.racoonNumber = racoonNumber;
    }

    public int getRedheadNumber() {
        return redheadNumber;
    }

    public void setRedheadNumber(int redheadNumber) {
        this.redheadNumber = redheadNumber;
    }

    public int getRingneckedDuckNumber() {
        return ringneckedDuckNumber;
    }

    public void setRingneckedDuckNumber(int ringneckedDuckNumber) {
        this.ringneckedDuckNumber = ringneckedDuckNumber;
    }

    public int getScaupNumber() {
        return scaupNumber;
    }

    public void setScaupNumber(int scaupNumber) {
        this.scaupNumber = scaupNumber;
    }

    public boolean isScouting() {
        return scouting;
    }

    public void setScouting(boolean scouting) {
        this.scouting = scouting;
    }

    public int getShovelerNumber() {
        return shovelerNumber;
    }

    public void setShovelerNumber(int shovelerNumber) {
        this.shovelerNumber = shovelerNumber;
    }

    public int getSnowAndBlueGeeseNumber() {
        return snowAndBlueGeeseNumber;
    }

    public void setSnowAndBlueGeeseNumber(int snowAndBlueGeeseNumber) {
        this.snowAndBlueGeeseNumber = snowAndBlueGeeseNumber;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Any string is stored. As with the other String setters, null leads to the key being dropped
     * on output.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isTrapping() {
        return trapping;
    }

    public void setTrapping(boolean trapping) {
        this.trapping = trapping;
    }

    public boolean isTurkey() {
        return turkey;
    }

    public void setTurkey(boolean turkey) {
        this.turkey = turkey;
    }

    public int getTurkeyNumber() {
        return turkeyNumber;
    }

    public void setTurkeyNumber(int turkeyNumber) {
        this.turkeyNumber = turkeyNumber;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    /**
     * updatedBy is a plain int with no link to accountId; setting one does not change the other.
     */
    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    public int getUserActivityId() {
        return userActivityId;
    }

    public void setUserActivityId(int userActivityId) {
        this.userActivityId = userActivityId;
    }

    public int getUserActivityInfoId() {
        return userActivityInfoId;
    }

    public void setUserActivityInfoId(int userActivityInfoId) {
        this.userActivityInfoId = userActivityInfoId;
    }

    public int getUserActivityNumbersId() {
        return userActivityNumbersId;
    }

    public void setUserActivityNumbersId(int userActivityNumbersId) {
        this.userActivityNumbersId = userActivityNumbersId;
    }

    public int getUserCheckInStatusId() {
        return userCheckInStatusId;
    }

    /**
     * Writes only userCheckInStatusId; checkInStatusId keeps its own value.
     */
    public void setUserCheckInStatusId(int userCheckInStatusId) {
        this.userCheckInStatusId = userCheckInStatusId;
    }

    public boolean isWaterfowl() {
        return waterfowl;
    }

    public void setWaterfowl(boolean waterfowl) {
        this.waterfowl = waterfowl;
    }

    public int getWhiteFrontedGeeseNumber() {
        return whiteFrontedGeeseNumber;
    }

    public void setWhiteFrontedGeeseNumber(int whiteFrontedGeeseNumber) {
        this.whiteFrontedGeeseNumber = whiteFrontedGeeseNumber;
    }

    public int getWigeonNumber() {
        return wigeonNumber;
    }

    public void setWigeonNumber(int wigeonNumber) {
        this.wigeonNumber = wigeonNumber;
    }

    public int getWoodDuckNumber() {
        return woodDuckNumber;
    }

    public void setWoodDuckNumber(int woodDuckNumber) {
        this.woodDuckNumber = woodDuckNumber;
    }

    /**
     * Creates a fresh JSONObject on each call and writes all 70 fields under the same literal keys
     * the constructor reads. The stored values are ints, booleans and strings, so later setter
     * calls do not alter objects already returned. A round trip keeps each number and flag. For
     * example, doveNumber 5 becomes "doveNumber":5, and new UserCheckInInfo(json) reads 5 back.
     */
    public JSONObject toJsonObject() {

        JSONObject json = new JSONObject();
        // If any put throws, the keys after it are skipped. The object returned then holds only
        // the keys written before the failing one.
        try {
            json.put("accountId", accountId);
            json.put("atvriding", atvriding);
            json.put("beaverNumber", beaverNumber);
            json.put("birdWatching", birdWatching);
            json.put("buckNumber", buckNumber);
            json.put("bwtealNumber", bwtealNumber);
            json.put("camping", camping);
            json.put("canadaGeeseNumber", canadaGeeseNumber);
            json.put("canvasbackNumber", canvasbackNumber);
            // When checkInDate is null, put removes the key instead of storing a JSON null, so the
            // output simply lacks checkInDate. Reparsing that output gives optString's default
            // rather than null, so a null string does not survive a round trip.
            json.put("checkInDate", checkInDate);
            json.put("checkInStatusId", checkInStatusId);
            json.put("checkOutDate", checkOutDate);
            json.put("coyoteNumber", coyoteNumber);
            json.put("dateCreated", dateCreated);
            json.put("dateUpdated", dateUpdated);
            json.put("deer", deer);
            // description, name and status behave the same way: a null field leaves its key out of
            // the result.
            json.put("description", description);
            json.put("doeNumber", doeNumber);
            json.put("dove", dove);
            json.put("doveNumber", doveNumber);
            json.put("fieldTrail", fieldTrail);
            json.put("fishing", fishing);
            json.put("fishingInfo", fishingInfo);
            json.put("fishingNumber", fishingNumber);
            json.put("foxSquirrel", foxSquirrel);
            json.put("foxSquirrelNumber", foxSquirrelNumber);
            json.put("gadwallNumber", gadwallNumber);
            json.put("geese", geese);
            json.put("graySquirrel", graySquirrel);
            json.put("graySquirrelNumber", graySquirrelNumber);
            json.put("gwtealNumber", gwtealNumber);
            json.put("hiking", hiking);
            json.put("hogNumber", hogNumber);
            json.put("horsebackRiding", horsebackRiding);
            json.put("hunting", hunting);
            // An id of 0, whether set or defaulted, is written as 0, never omitted. Only the
            // String fields can go missing from the output.
            json.put("locationId", locationId);
            json.put("mallardNumber", mallardNumber);
            json.put("merganserNumber", merganserNumber);
            json.put("name", name);
            json.put("nuisance", nuisance);
            json.put("other", other);
            json.put("otherDucksNumber", otherDucksNumber);
            json.put("otherInfo", otherInfo);
            json.put("otherNumber", otherNumber);
            json.put("pintailNumber", pintailNumber);
            json.put("quail", quail);
            json.put("quailNumber", quailNumber);
            json.put("rabbit", rabbit);
            json.put("rabbitNumber", rabbitNumber);
            json.put("racoon", racoon);
            json.put("racoonNumber", racoonNumber);
            json.put("redheadNumber", redheadNumber);
            json.put("ringneckedDuckNumber", ringneckedDuckNumber);
            json.put("scaupNumber", scaupNumber);
            json.put("scouting", scouting);
            json.put("shovelerNumber", shovelerNumber);
            json.put("snowAndBlueGeeseNumber", snowAndBlueGeeseNumber);
            // status is written last among the strings; its position in the sequence has no effect
            // on the JSON, which does not keep key order as a contract.
            json.put("status", status);
            json.put("trapping", trapping);
            json.put("turkey", turkey);
            json.put("turkeyNumber", turkeyNumber);
            json.put("updatedBy", updatedBy);
            json.put("userActivityId", userActivityId);
            json.put("userActivityInfoId", userActivityInfoId);
            json.put("userActivityNumbersId", userActivityNumbersId);
            json.put("userCheckInStatusId", userCheckInStatusId);
            json.put("waterfowl", waterfowl);
            json.put("whiteFrontedGeeseNumber", whiteFrontedGeeseNumber);
            json.put("wigeonNumber", wigeonNumber);
            // The final put. A new field needs a line here and a matching opt call in the
            // constructor, or it will not round-trip.
            json.put("woodDuckNumber", woodDuckNumber);

        } catch (JSONException e) {
            // The exception is printed and swallowed, so toJsonObject never throws JSONException
            // to its caller, and the caller gets no sign that keys were skipped.
            e.printStackTrace();
        }
        // Returned even after a caught exception, so the result is never null, though it may be
        // partly filled.
        return json;
    }
}
