/*
 * Static helpers that convert between Date and a local-time text form without zone or
 * milliseconds, merge the day of one Date with the clock time of another, and check for any
 * connected Wi-Fi or mobile network. Each call makes its own SimpleDateFormat, so no formatter is
 * shared between threads.
 */
package com.velderia.msi.wma;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {
    public static String toIsoString(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return df.format(date);
    }

    /**
     * Returns null for null input and for text that does not parse. The exception is swallowed, so
     * callers must check the result for null.
     */
    public static Date toIsoDate(String stringDate) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date date = null;
        if (stringDate != null) {
            try {
                date = df.parse(stringDate);
            } catch (ParseException e) {

            }
        }
        return date;
    }

    /**
     * Example: a date on some day at 09:00 and a time of 14:30:05 give that day at 14:30:05.
     * clear() zeroes the milliseconds, and both inputs are read in the default time zone.
     */
    public static Date combineDateWithTime(Date date, Date time) {
        if (date == null || time == null) return null;

        Calendar calendar = Calendar.getInstance();
        calendar.clear();

        Calendar dateCalendar = Calendar.getInstance();
        Calendar timeCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        timeCalendar.setTime(time);

        calendar.set(dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH),
                timeCalendar.get(Calendar.HOUR_OF_DAY), timeCalendar.get(Calendar.MINUTE), timeCalendar.get(Calendar.SECOND));

        return calendar.getTime();
    }

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected()) {
                    haveConnectedWifi = true;
                }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        // True when at least one Wi-Fi or mobile network reports itself connected. Other types,
        // such as Ethernet, are not counted.
        return haveConnectedWifi || haveConnectedMobile;
    }
}
