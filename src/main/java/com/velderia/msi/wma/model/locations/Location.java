/*
 * Models one location as the server returns it: Gson fills the fields by SerializedName when
 * Retrofit or LocationsRepository deserialize, and the JSON constructor and toJsonObject mirror
 * the same seven keys by hand. Dates stay as raw strings and are never parsed here.
 */
package com.velderia.msi.wma.model.locations;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class Location {

    @SerializedName("dateCreated")
    private String dateCreated;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private int id;
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("lastUpdated")
    private String lastUpdated;
    @SerializedName("name")
    private String name;
    @SerializedName("updatedBy")
    private int updatedBy;

    /**
     * A null json leaves defaults (null strings, 0, false); for a non-null json, missing keys give
     * "" from optString, 0 from optInt and false from optBoolean.
     */
    public Location(JSONObject json) {
        if (json == null) {
            return;
        }

        this.dateCreated = json.optString("dateCreated");
        this.description = json.optString("description");
        this.id = json.optInt("id");
        this.isActive = json.optBoolean("isActive");
        this.lastUpdated = json.optString("lastUpdated");
        this.name = json.optString("name");
        this.updatedBy = json.optInt("updatedBy");

    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The getter name doubles the prefix, isIsActive, while the setter is setIsActive; both act on
     * the isActive field.
     */
    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Null string fields are left out because JSONObject.put with a null value removes the key;
     * for example, a null name yields no "name" key. The id, isActive and updatedBy primitives are
     * always written.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();

        try {
            json.put("dateCreated", dateCreated);
            json.put("description", description);
            json.put("id", id);
            json.put("isActive", isActive);
            json.put("lastUpdated", lastUpdated);
            json.put("name", name);
            json.put("updatedBy", updatedBy);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
