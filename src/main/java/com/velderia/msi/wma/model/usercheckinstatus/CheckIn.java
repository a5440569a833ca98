/*
 * Holds one check-in record (account and location ids, a date, a status, a vehicle tag, audit
 * fields, and one flag per activity) and moves it between JSON and Java. It can be filled in three
 * ways: by Gson through the @SerializedName keys, by hand through the JSONObject constructor, or
 * through the setters. toJsonObject writes every field back out under the same keys, so a record
 * read by the constructor produces an object with the same key set. Any key renamed in one of
 * these places must be renamed in the others, or that field silently comes back as its default.
 */
package com.velderia.msi.wma.model.usercheckinstatus;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because many members are read only through reflection or by other classes, the unused warnings
 * are silenced for the whole class.
 */
@SuppressWarnings("unused")
public class CheckIn {

    /**
     * Wire keys here are PascalCase and must match, character for character, the literals used in
     * the constructor and in toJsonObject.
     */
    @SerializedName("AccountId")
    private int accountId;
    @SerializedName("Atvriding")
    private boolean atvriding;
    @SerializedName("BirdWatching")
    private boolean birdWatching;
    @SerializedName("Camping")
    private boolean camping;
    /**
     * Dates are kept as the raw strings from the JSON with no parsing, so their format is whatever
     * the sender used.
     */
    @SerializedName("CheckInDate")
    private String checkInDate;
    @SerializedName("DateCreated")
    private String dateCreated;
    @SerializedName("DateUpdated")
    private String dateUpdated;
    @SerializedName("FieldTrail")
    private boolean fieldTrail;
    @SerializedName("Fishing")
    private boolean fishing;
    @SerializedName("Hiking")
    private boolean hiking;
    @SerializedName("HorsebackRiding")
    private boolean horsebackRiding;
    @SerializedName("Hunting")
    private boolean hunting;
    @SerializedName("LocationId")
    private int locationId;
    @SerializedName("Other")
    private boolean other;
    @SerializedName("Scouting")
    private boolean scouting;
    @SerializedName("Status")
    private String status;
    @SerializedName("Trapping")
    private boolean trapping;
    @SerializedName("UpdatedBy")
    private int updatedBy;
    @SerializedName("UserActivityDateCreated")
    private String userActivityDateCreated;
    @SerializedName("UserActivityLastUpdated")
    private String userActivityLastUpdated;
    @SerializedName("UserActivityUpdatedBy")
    private int userActivityUpdatedBy;
    @SerializedName("VehicleTagNumber")
    private String vehicleTagNumber;

    /*
    empty constructor
     */
    public CheckIn() {

    }

    /**
     * Reads each field with the opt* methods, which do not throw. A missing or unconvertible key
     * yields 0 for ints, false for booleans and an empty string for strings. A payload with a
     * misspelled key therefore builds a record quietly, not an error.
     */
    public CheckIn(JSONObject  jsonObject) {
        // With a null argument every field keeps its Java default: 0, false, and null for strings.
        // This differs from a missing key, which gives an empty string, so callers may see either
        // null or "" for an absent value.
        if (jsonObject == null)
            return;
        // For example, {"AccountId":"42"} gives 42, because optInt converts numeric strings, while
        // {"AccountId":"x"} gives 0.
        accountId = jsonObject.optInt("AccountId");
        atvriding = jsonObject.optBoolean("Atvriding");
        birdWatching = jsonObject.optBoolean("BirdWatching");
        camping = jsonObject.optBoolean("Camping");
        // optString turns non-string values into text, so a numeric CheckInDate arrives as its
        // decimal string.
        checkInDate = jsonObject.optString("CheckInDate");
        dateCreated = jsonObject.optString("DateCreated");
        dateUpdated = jsonObject.optString("DateUpdated");
        fieldTrail = jsonObject.optBoolean("FieldTrail");
        fishing = jsonObject.optBoolean("Fishing");
        hiking = jsonObject.optBoolean("Hiking");
        horsebackRiding = jsonObject.optBoolean("HorsebackRiding");
        hunting = jsonObject.optBoolean("Hunting");
        locationId = jsonObject.optInt("LocationId");
        other = jsonObject.optBoolean("Other");
        scouting = jsonObject.optBoolean("Scouting");
        // Status is stored as free text. Nothing here checks it against a set of allowed values.
        status = jsonObject.optString("Status");
        trapping = jsonObject.optBoolean("Trapping");
        updatedBy = jsonObject.optInt("UpdatedBy");
        userActivityDateCreated = jsonObject.optString("UserActivityDateCreated");
        userActivityLastUpdated = jsonObject.optString("UserActivityLastUpdated");
        userActivityUpdatedBy = jsonObject.optInt("UserActivityUpdatedBy");
        vehicleTagNumber = jsonObject.optString("VehicleTagNumber");
    }

    public int getAccountId() {
        return accountId;
    }

    /**
     * Setters store values as given with no checks, so a null string set here reaches toJsonObject
     * as null.
     */
    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public boolean isAtvriding() {
        return atvriding;
    }

    public void setAtvriding(boolean atvriding) {
        this.atvriding = atvriding;
    }

    public boolean isBirdWatching() {
        return birdWatching;
    }

    public void setBirdWatching(boolean birdWatching) {
        this.birdWatching = birdWatching;
    }

    public boolean isCamping() {
        return camping;
    }

    public void setCamping(boolean camping) {
        this.camping = camping;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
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

    public boolean isHiking() {
        return hiking;
    }

    public void setHiking(boolean hiking) {
        this.hiking = hiking;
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

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public boolean isScouting() {
        return scouting;
    }

    public void setScouting(boolean scouting) {
        this.scouting = scouting;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isTrapping() {
        return trapping;
    }

    public void setTrapping(boolean trapping) {
        this.trapping = trapping;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUserActivityDateCreated() {
        return userActivityDateCreated;
    }

    public void setUserActivityDateCreated(String userActivityDateCreated) {
        this.userActivityDateCreated = userActivityDateCreated;
    }

    public String getUserActivityLastUpdated() {
        return userActivityLastUpdated;
    }

    public void setUserActivityLastUpdated(String userActivityLastUpdated) {
        this.userActivityLastUpdated = userActivityLastUpdated;
    }

    public int getUserActivityUpdatedBy() {
        return userActivityUpdatedBy;
    }

    public void setUserActivityUpdatedBy(int userActivityUpdatedBy) {
        this.userActivityUpdatedBy = userActivityUpdatedBy;
    }

    public String getVehicleTagNumber() {
        return vehicleTagNumber;
    }

    public void setVehicleTagNumber(String vehicleTagNumber) {
        this.vehicleTagNumber = vehicleTagNumber;
    }


    /**
     * Builds a fresh JSONObject on each call, so changing the result does not change this record.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Ints and booleans are always written, even at their defaults, so a record built from
            // null input serializes as zeros and false rather than as missing keys.
            jsonObject.put("AccountId", accountId);
            jsonObject.put("Atvriding", atvriding);
            jsonObject.put("BirdWatching", birdWatching);
            jsonObject.put("Camping", camping);
            // Putting a null String removes the key, so a date, status or tag left null is missing
            // from the output. An empty string is written as "".
            jsonObject.put("CheckInDate", checkInDate);
            jsonObject.put("DateCreated", dateCreated);
            jsonObject.put("DateUpdated", dateUpdated);
            jsonObject.put("FieldTrail", fieldTrail);
            jsonObject.put("Fishing", fishing);
            jsonObject.put("Hiking", hiking);
            jsonObject.put("HorsebackRiding", horsebackRiding);
            jsonObject.put("Hunting", hunting);
            jsonObject.put("LocationId", locationId);
            jsonObject.put("Other", other);
            jsonObject.put("Scouting", scouting);
            jsonObject.put("Status", status);
            jsonObject.put("Trapping", trapping);
            jsonObject.put("UpdatedBy", updatedBy);
            jsonObject.put("UserActivityDateCreated", userActivityDateCreated);
            jsonObject.put("UserActivityLastUpdated", userActivityLastUpdated);
            jsonObject.put("UserActivityUpdatedBy", userActivityUpdatedBy);
            jsonObject.put("VehicleTagNumber", vehicleTagNumber);
        } catch (JSONException e) {
            // If a put fails, the error is only printed and the method still returns the object,
            // which then holds only the keys put before the failure.
            e.printStackTrace();
        }

        // The result uses the same keys the constructor reads, so passing it back to new
        // CheckIn(...) rebuilds an equal set of values.
        return jsonObject;
    }
}
