/*
 * Caches the location list as one Gson JSON string under the preference key "getLocations";
 * getLocations returns null until setLocations has stored a list.
 */
package com.velderia.msi.wma.model.locations;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LocationsRepository {

    public static List<Location> getLocations(Context context) {
        String value = PreferenceManager.getDefaultSharedPreferences(context).getString("getLocations", null);

        if (value != null) {
            // The anonymous TypeToken keeps the element type, so Gson builds Location objects
            // rather than maps.
            Type token = new TypeToken<ArrayList<Location>>() {
            }.getType();
            return new Gson().fromJson(value, token);
        }

        return null;
    }

    public static void setLocations(Context context, List<Location> locations) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("getLocations", new Gson().toJson(locations));
        // commit writes synchronously on the calling thread.
        editor.commit();
    }
}
