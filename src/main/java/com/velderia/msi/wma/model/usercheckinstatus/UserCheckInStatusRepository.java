/*
 * Saves check-in data as Gson JSON in the app's default SharedPreferences. It keeps one queue of
 * serialized CheckIn and CheckOut records for all accounts, plus cached lists of UserCheckInInfo
 * and CheckInStatus for each account. checkIn and checkOut add to the queue by reading the whole
 * list, appending one JSON string and writing it back, so every call rewrites the stored array.
 */
package com.velderia.msi.wma.model.usercheckinstatus;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserCheckInStatusRepository {

    /**
     * These public static fields are mutable state for the whole process and live only in memory;
     * no method here saves or loads them.
     */
    public static CheckIn currentCheckIn;
    public static CheckOut currentCheckOut;
    public static String justCheckedOutWMAName;
    public static String checkOutWMA;
    public static String checkOutHuntStart;

    public static ArrayList<String> getCheckQueue(Context context) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key gives an empty list rather than null, so callers can append without a
        // check; setCheckQueue must use this exact key name.
        String fromSharedPref = sharedPref.getString("getCheckQueue", null);


        if (fromSharedPref == null) {
            return new ArrayList<String>();
        } else {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            // Each element is itself a JSON string, so the stored value is JSON text nested inside
            // a JSON array.
            return new Gson().fromJson(fromSharedPref, type);
        }

    }

    public static void setCheckQueue(Context context, ArrayList<String> checkQueue) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = sharedPref.edit();
        String json = new Gson().toJson(checkQueue);
        prefsEditor.putString("getCheckQueue", json);
        // commit writes synchronously and blocks the calling thread until the write finishes.
        prefsEditor.commit();

    }

    public static void checkIn(Context context, CheckIn checkIn) {

        ArrayList<String> arrayList = getCheckQueue(context);

        // If setCheckQueue was given null, Gson stores a literal null and reads it back as a null
        // list; this guard replaces it with an empty list.
        if (arrayList == null) {
            arrayList = new ArrayList<String>();
        }

        // Check-ins and check-outs go into one queue in call order with no type marker added, so
        // readers must tell them apart by their JSON content.
        arrayList.add(new Gson().toJson(checkIn));
        setCheckQueue(context, arrayList);

    }

    public static void checkOut(Context context, CheckOut checkOut) {

        ArrayList<String> arrayList = getCheckQueue(context);

        if (arrayList == null) {
            arrayList = new ArrayList<String>();
        }

        arrayList.add(new Gson().toJson(checkOut));
        setCheckQueue(context, arrayList);

    }

    //region User Check In/Out Information
    // --------------------------------------------------------------------------
    public static List<UserCheckInInfo> getAllUserCheckIns(Context context, int accountID) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The account number is part of the key, so accountID 42 reads getAllUserCheckIns_42 and
        // each account has its own cache.
        String fromSharedPref = sharedPref.getString("getAllUserCheckIns_" + accountID, null);

        if (fromSharedPref == null) {
            // Unlike the queue, an absent entry returns null, which lets callers tell a list never
            // cached from one cached as empty.
            return null;
        } else {
            Type type = new TypeToken<ArrayList<UserCheckInInfo>>() {
            }.getType();
            return new Gson().fromJson(fromSharedPref, type);
        }

    }

    public static void setAllUserCheckIns(Context context, int accountID, List<UserCheckInInfo> userCheckInStatus) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = sharedPref.edit();
        String json = new Gson().toJson(userCheckInStatus);
        prefsEditor.putString("getAllUserCheckIns_" + accountID, json);
        prefsEditor.commit();

    }
    // --------------------------------------------------------------------------
    //endregion

    //region User Check In Status
    // --------------------------------------------------------------------------
    public static List<CheckInStatus> getUserCheckIns(Context context, int accountID) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // This follows the same per-account pattern under the getUserCheckIns_ prefix, and absent
        // data here also returns null.
        String fromSharedPref = sharedPref.getString("getUserCheckIns_" + accountID, null);

        if (fromSharedPref == null) {
            return null;
        } else {
            Type type = new TypeToken<ArrayList<CheckInStatus>>() {
            }.getType();
            return new Gson().fromJson(fromSharedPref, type);
        }

    }

    public static void setUserCheckIns(Context context, int accountID, List<CheckInStatus> userCheckInStatus) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = sharedPref.edit();
        String json = new Gson().toJson(userCheckInStatus);
        prefsEditor.putString("getUserCheckIns_" + accountID, json);
        prefsEditor.commit();

    }
    // --------------------------------------------------------------------------
    //endregion

}
