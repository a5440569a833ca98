package com.velderia.msi.wma.model.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class NotificationsRepository {

	/** Storage key for notifications enabled */
	private static final String STORAGE_KEY = "notificationsEnabled";

	/**
	 * Return 'notifications enabled' boolean.
	 *
	 * @param context Context
	 * @return Return 'notifications enabled' boolean
	 */
	public static boolean getNotificationsEnabled(Context context) {
		// Defaults to true, so notifications count as enabled until they are explicitly turned
		// off.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(STORAGE_KEY, true);
	}

	/**
	 * Set 'notifications enabled' boolean.
	 *
	 * @param context Context
	 * @param enabled Whether notifications are enabled
	 */
	public static void setNotificationsEnabled(Context context, boolean enabled) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putBoolean(STORAGE_KEY, enabled);
		// commit blocks until the value is written to disk.
		editor.commit();
	}

}
