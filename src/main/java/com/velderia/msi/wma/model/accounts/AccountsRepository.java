/*
 * Keeps the signed-in account and a separate effective account as JSON strings in default shared
 * preferences, and caches child account lists per signed-in account id. setAccount writes both
 * keys, so the effective account equals the signed-in one until setEffectiveAccount replaces it;
 * removeAccount clears both. A static stack holds accounts waiting to be created, and it is shared
 * by every caller without synchronization.
 */
package com.velderia.msi.wma.model.accounts;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountsRepository {

	/** Storage key for account */
	private static final String STORAGE_KEY = "account";

	/**
	 * Holds the account currently acted for, which can differ from the one under STORAGE_KEY after
	 * setEffectiveAccount.
	 */
	private static final String STORAGE_KEY_EFFECTIVE = "account_effective";

	public static Stack<Account> accountsToCreate = new Stack<>();

	/**
	 * Only stored here; nothing in this class reads it.
	 */
	public static Class accountCreationReturnClass;

	/**
	 * Returns the bottom of the stack (the first account pushed), not the top that pop would give;
	 * for example, after pushing A then B it returns A, and it returns null when the stack is
	 * empty.
	 */
	public static Account accountBeingCreated() {
		if (accountsToCreate.isEmpty())
			return null;
		else
			return accountsToCreate.firstElement();
	}

	public static Account getEffectiveAccount(Context context) {
		String value = PreferenceManager.getDefaultSharedPreferences(context).getString(STORAGE_KEY_EFFECTIVE, null);

		// Returns null both when the key is absent and when the stored text is not valid JSON,
		// since the JSONException is swallowed.
		if (value != null) {
			try {
				JSONObject json = new JSONObject(value);
				return new Account(json);
			} catch (JSONException e) {
				//ignore
			}
		}
		return null;
	}

	/**
	 * account must be non-null because toJsonObject is called on it; commit writes synchronously
	 * and its boolean result is ignored.
	 */
	public static void setEffectiveAccount(Context context, Account account) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString(STORAGE_KEY_EFFECTIVE, account.toJsonObject().toString());
		editor.commit();
	}

	public static void removeEffectiveAccount(Context context) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.remove(STORAGE_KEY_EFFECTIVE);
		editor.commit();
	}

	/**
	 * Return user account.
	 *
	 * @param context    Context
	 * @return Account object or null if not logged in
	 */
	public static Account getAccount(Context context) {
		// Parses the same way as getEffectiveAccount: a missing key or unparsable JSON both yield
		// null.
		String value = PreferenceManager.getDefaultSharedPreferences(context).getString(STORAGE_KEY, null);

        if (value != null) {
            try {
                JSONObject json = new JSONObject(value);
                return new Account(json);
            } catch (JSONException e) {
                // Ignore
            }
		}

		return null;
	}

	/**
	 * Set user account.
	 *
	 * @param context    Context
	 * @param account    Account
	 */
	public static void setAccount(Context context, Account account) {
		// Both keys go in one commit, so signing in also resets the effective account to this
		// account.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString(STORAGE_KEY, account.toJsonObject().toString());
		editor.putString(STORAGE_KEY_EFFECTIVE, account.toJsonObject().toString());
		editor.commit();
	}

	/**
	 * Remove account.
	 *
	 * @param context Context
	 */
	public static void removeAccount(Context context) {
		// Child account caches under getChildAccounts_ keys are not removed here.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.remove(STORAGE_KEY);
		editor.remove(STORAGE_KEY_EFFECTIVE);
		editor.commit();
	}

	/**
	 * Looks up the cache for the signed-in account, not the effective one; returns null when no
	 * one is signed in or nothing was cached.
	 */
	public static List<Account> getChildAccounts(Context context) {
		String value;
		Account account = getAccount(context);
		if (account != null) {
			// The key embeds the account id; an account with id 42 reads "getChildAccounts_42".
			value = PreferenceManager.getDefaultSharedPreferences(context).getString("getChildAccounts_" + account.getId(), null);

			if (value != null) {
				// The anonymous TypeToken keeps the generic element type, so Gson builds Account
				// objects instead of maps.
				Type token = new TypeToken<ArrayList<Account>>() {
				}.getType();
				return new Gson().fromJson(value, token);
			}
		}
		return null;
	}

	/**
	 * Does nothing when no account is signed in, so a list fetched before sign-in is dropped.
	 */
	public static void setChildAccounts(Context context, List<Account> accounts) {
		Account account = getAccount(context);
		if (account != null) {
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
			editor.putString("getChildAccounts_" + account.getId(), new Gson().toJson(accounts));
			editor.commit();
		}
	}
}
