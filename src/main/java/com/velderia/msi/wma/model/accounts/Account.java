/*
 * Holds one account's profile, login details and bookkeeping flags, and moves them between
 * org.json objects and fields. The JSONObject constructor reads each key with opt getters, and
 * toJsonObject writes the same keys back. Gson uses the SerializedName keys, which match those
 * names. Callers build an account with the no-argument constructor and setters before sending it
 * through the accounts service. getDobFormatted reshapes the stored dob text for login requests
 * through Utils.toIsoDate.
 */
package com.velderia.msi.wma.model.accounts;

import com.google.gson.annotations.SerializedName;
import com.velderia.msi.wma.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A person's account. Gson and the JSONObject constructor map the same keys. Serializable, so it
 * can travel as an intent extra.
 */
public class Account implements Serializable {
    /**
     * Stays 0 on an account built with the no-argument constructor. The tests read it from the
     * account the registration response returns.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("address1")
    private String address1;
    @SerializedName("address2")
    private String address2;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("zip")
    private String zip;
    @SerializedName("phone")
    private String phone;
    /**
     * Kept as a number apart from dob; nothing in this class derives one from the other.
     */
    @SerializedName("age")
    private int age;
    @SerializedName("gender")
    private String gender;
    /**
     * Kept as the server's date-time text in the form yyyy-MM-ddTHH:mm:ss, which getDobFormatted
     * cuts down to the date.
     */
    @SerializedName("dob")
    private String dob;
    @SerializedName("race")
    private String race;
    @SerializedName("vehicleTagNumber")
    private String vehicleTagNumber;
    @SerializedName("email")
    private String email;
    /**
     * Goes out with every other field in toJsonObject. Login requests also pass it, together with
     * dln, through CheckLogin.
     */
    @SerializedName("ssn")
    private String ssn;
    @SerializedName("dln")
    private String dln;
    @SerializedName("mdwfpnumber")
    private String mdwfpnumber;
    /**
     * An int rather than a boolean. There is no getter, so the value leaves this class only
     * through toJsonObject or Gson.
     */
    @SerializedName("primaryAccount")
    private int primaryAccount;
    /**
     * Kept as text exactly as received; nothing here parses it into a date.
     */
    @SerializedName("dateCreated")
    private String dateCreated;
    @SerializedName("lastUpdated")
    private String lastUpdated;
    @SerializedName("updatedBy")
    private int updatedBy;
    /**
     * There is no getter for this flag. Its setter keeps the is prefix, as setIsActive.
     */
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("isRegistered")
    private boolean isRegistered;

    /**
     * Gson and setter-based callers use this constructor. Every field starts as null, 0 or false.
     */
    public Account() {

    }

    /**
     * A null json leaves the defaults. Missing keys give empty strings, 0 and false.
     */
    public Account(JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt also converts numeric text, so an id sent as the string 12 reads as 12. A value
        // that is not a number gives 0.
        this.id = json.optInt("id");
        this.firstName = json.optString("firstName");
        this.lastName = json.optString("lastName");
        this.address1 = json.optString("address1");
        this.address2 = json.optString("address2");
        this.city = json.optString("city");
        this.state = json.optString("state");
        this.zip = json.optString("zip");
        this.phone = json.optString("phone");
        this.age = json.optInt("age");
        this.gender = json.optString("gender");
        this.dob = json.optString("dob");
        this.race = json.optString("race");
        this.vehicleTagNumber = json.optString("vehicleTagNumber");
        this.email = json.optString("email");
        this.ssn = json.optString("ssn");
        this.dln = json.optString("dln");
        this.mdwfpnumber = json.optString("mdwfpnumber");
        this.primaryAccount = json.optInt("primaryAccount");
        this.dateCreated = json.optString("dateCreated");
        this.lastUpdated = json.optString("lastUpdated");
        this.updatedBy = json.optInt("updatedBy");
        // optBoolean also accepts the strings true and false in any letter case. Any other value
        // gives false.
        this.isActive = json.optBoolean("isActive");
        this.isRegistered = json.optBoolean("isRegistered");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * city, state and zip have setters but no getters. Their values leave only through
     * toJsonObject or Gson.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public String getVehicleTagNumber() {
        return vehicleTagNumber;
    }

    public void setVehicleTagNumber(String vehicleTagNumber) {
        this.vehicleTagNumber = vehicleTagNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getDln() {
        return dln;
    }

    public void setDln(String dln) {
        this.dln = dln;
    }

    public String getMdwfpnumber() {
        return mdwfpnumber;
    }

    public void setMdwfpnumber(String mdwfpnumber) {
        this.mdwfpnumber = mdwfpnumber;
    }

    public void setPrimaryAccount(int primaryAccount) {
        this.primaryAccount = primaryAccount;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    /**
     * The date of birth as yyyy-MM-dd, the form CheckLogin takes, or null when dob is not an ISO
     * date time.
     */
    public String getDobFormatted() {
        Date date = Utils.toIsoDate(dob);
        // Formatting with Locale.US keeps the digits and dashes the same on every device. The time
        // of day in dob is dropped, so only yyyy-MM-dd remains.
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public JSONObject toJsonObject() {
        // A null String field is not written, because JSONObject.put with a null value removes the
        // key. An account built with setters therefore omits any field never set, such as
        // address2.
        JSONObject json = new JSONObject();

        // All puts share one try block. If one put threw, the keys put before it would still be
        // returned, and the catch only prints the trace.
        try {
            json.put("id", id);
            json.put("firstName", firstName);
            json.put("lastName", lastName);
            json.put("address1", address1);
            json.put("address2", address2);
            json.put("city", city);
            json.put("state", state);
            json.put("zip", zip);
            json.put("phone", phone);
            json.put("age", age);
            json.put("gender", gender);
            json.put("dob", dob);
            json.put("race", race);
            json.put("vehicleTagNumber", vehicleTagNumber);
            json.put("email", email);
            json.put("ssn", ssn);
            json.put("dln", dln);
            json.put("mdwfpnumber", mdwfpnumber);
            json.put("primaryAccount", primaryAccount);
            json.put("dateCreated", dateCreated);
            json.put("lastUpdated", lastUpdated);
            json.put("updatedBy", updatedBy);
            json.put("isActive", isActive);
            json.put("isRegistered", isRegistered);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
