/*
 * Holds one check-in status record as JSON sends it: ids, check-in and check-out dates, a name, a
 * description, a status, audit fields and a flag per activity. It converts between that JSON and
 * Java fields. The JSONObject constructor and toJsonObject use the same camelCase keys, and Gson
 * uses the @SerializedName ones. Two fields are kept as untyped Object values, so whatever JSON
 * type arrives passes through unchanged. There is no no-argument constructor, so code that needs
 * an instance without JSON must pass null to the constructor.
 */
package com.velderia.msi.wma.model.usercheckinstatus;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class CheckInStatus {

    /**
     * These keys are camelCase, unlike the PascalCase keys of CheckIn, so a payload shaped for one
     * class cannot be read by the other.
     */
    @SerializedName("accountId")
    private int accountId;
    @SerializedName("checkInDate")
    private String checkInDate;
    @SerializedName("checkInStatusId")
    private int checkInStatusId;
    @SerializedName("checkOutDate")
    private String checkOutDate;
    /**
     * Typed as Object so any JSON value can be held without conversion: a string, a number or the
     * JSON null marker.
     */
    @SerializedName("dateCreated")
    private Object dateCreated;
    @SerializedName("dateUpdated")
    private String dateUpdated;
    @SerializedName("description")
    private String description;
    @SerializedName("locationId")
    private int locationId;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private String status;
    @SerializedName("updatedBy")
    private Object updatedBy;

    /**
     * Activity flags below default to false when absent. Callers cannot tell an absent flag from
     * an explicit false.
     */
    @SerializedName("hunting")
    private boolean hunting;
    @SerializedName("fishing")
    private boolean fishing;
    @SerializedName("trapping")
    private boolean trapping;
    @SerializedName("scouting")
    private boolean scouting;
    /**
     * The key "fieldTrial" must match the constructor and toJsonObject literals exactly.
     */
    @SerializedName("fieldTrial")
    private boolean fieldTrial;
    @SerializedName("horsebackRiding")
    private boolean horsebackRiding;
    @SerializedName("birdWatching")
    private boolean birdWatching;
    @SerializedName("hiking")
    private boolean hiking;
    @SerializedName("camping")
    private boolean camping;
    @SerializedName("other")
    private boolean other;

    /**
     * With a null argument all fields stay at Java defaults: 0, false, and null for strings and
     * Objects.
     */
    public CheckInStatus(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        accountId = jsonObject.optInt("accountId");
        checkInDate = jsonObject.optString("checkInDate");
        checkInStatusId = jsonObject.optInt("checkInStatusId");
        checkOutDate = jsonObject.optString("checkOutDate");
        // opt returns the raw stored value, or null if the key is absent. For example,
        // "dateCreated": 1700 gives a Number and "dateCreated": "x" gives a String.
        dateCreated = jsonObject.opt("dateCreated");
        dateUpdated = jsonObject.optString("dateUpdated");
        description = jsonObject.optString("description");
        locationId = jsonObject.optInt("locationId");
        name = jsonObject.optString("name");
        status = jsonObject.optString("status");
        // As with dateCreated, a missing key leaves null here, while a present key gives its value
        // with its JSON type intact.
        updatedBy = jsonObject.opt("updatedBy");

        hunting = jsonObject.optBoolean("hunting");
        fishing = jsonObject.optBoolean("fishing");
        trapping = jsonObject.optBoolean("trapping");
        scouting = jsonObject.optBoolean("scouting");
        fieldTrial = jsonObject.optBoolean("fieldTrial");
        horsebackRiding = jsonObject.optBoolean("horsebackRiding");
        birdWatching = jsonObject.optBoolean("birdWatching");
        hiking = jsonObject.optBoolean("hiking");
        camping = jsonObject.optBoolean("camping");
        other = jsonObject.optBoolean("other");
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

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

    /**
     * Callers must check the runtime type before use, because it depends on what the JSON held.
     */
    public Object getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Object dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Accepts any Object. toJsonObject passes it to put, so it should be a type JSONObject can
     * store.
     */
    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public boolean isHunting() {
        return hunting;
    }

    public void setHunting(boolean hunting) {
        this.hunting = hunting;
    }

    public boolean isFishing() {
        return fishing;
    }

    public void setFishing(boolean fishing) {
        this.fishing = fishing;
    }

    public boolean isTrapping() {
        return trapping;
    }

    public void setTrapping(boolean trapping) {
        this.trapping = trapping;
    }

    public boolean isScouting() {
        return scouting;
    }

    public void setScouting(boolean scouting) {
        this.scouting = scouting;
    }

    public boolean isFieldTrial() {
        return fieldTrial;
    }

    public void setFieldTrial(boolean fieldTrial) {
        this.fieldTrial = fieldTrial;
    }

    public boolean isHorsebackRiding() {
        return horsebackRiding;
    }

    public void setHorsebackRiding(boolean horsebackRiding) {
        this.horsebackRiding = horsebackRiding;
    }

    public boolean isBirdWatching() {
        return birdWatching;
    }

    public void setBirdWatching(boolean birdWatching) {
        this.birdWatching = birdWatching;
    }

    public boolean isHiking() {
        return hiking;
    }

    public void setHiking(boolean hiking) {
        this.hiking = hiking;
    }

    public boolean isCamping() {
        return camping;
    }

    public void setCamping(boolean camping) {
        this.camping = camping;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    /**
     * Builds a new JSONObject from the current fields each time it is called, using the keys the
     * constructor reads.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("accountId", accountId);
            jsonObject.put("checkInDate", checkInDate);
            jsonObject.put("checkInStatusId", checkInStatusId);
            jsonObject.put("checkOutDate", checkOutDate);
            // The Object fields go back out as they are, so a value read by opt keeps its original
            // JSON type. If it is null, the key is dropped from the output.
            jsonObject.put("dateCreated", dateCreated);
            jsonObject.put("dateUpdated", dateUpdated);
            jsonObject.put("description", description);
            jsonObject.put("locationId", locationId);
            jsonObject.put("name", name);
            jsonObject.put("status", status);
            // A null updatedBy drops the key, just like a null String field.
            jsonObject.put("updatedBy", updatedBy);
            jsonObject.put("hunting", hunting);
            jsonObject.put("fishing", fishing);
            jsonObject.put("trapping", trapping);
            jsonObject.put("scouting", scouting);
            jsonObject.put("fieldTrial", fieldTrial);
            jsonObject.put("horsebackRiding", horsebackRiding);
            jsonObject.put("birdWatching", birdWatching);
            jsonObject.put("hiking", hiking);
            jsonObject.put("camping", camping);
            jsonObject.put("other", other);
        } catch (JSONException e) {
            // A failed put is only printed. The object built so far is still returned, holding the
            // keys put before the failure.
            e.printStackTrace();
        }

        // Ints and booleans are always present in the result, so the output may hold keys that the
        // input never had, set to 0 or false.
        return jsonObject;
    }
}
