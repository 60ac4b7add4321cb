/*
 * Keeps app settings in one private SharedPreferences file through a single shared instance.
 * Callers get the instance and call setContext once to open the file, then read and write typed
 * values by key. Every write commits synchronously, and every getter returns a fixed default for a
 * missing key.
 */
package com.calveren.feinactiva.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class iPreferences {
    public static final String SERVER = "SERVER";
    public static iPreferences instance = null;

    public static final int PREFERENCES_Mode = Activity.MODE_PRIVATE;
    public static final String PREFERENCES_ID = "PREFERENCES_ID";
    public Context mContext;
    public SharedPreferences myPreferences;

    private iPreferences() {

    }

    /**
     * Must run before any getter or setter, because myPreferences stays null until then.
     */
    public void setContext(Context context) {
        this.mContext = context;
        myPreferences = mContext.getSharedPreferences(PREFERENCES_ID,
                PREFERENCES_Mode);
    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static iPreferences getInstance() {

        if (instance == null)
            instance = new iPreferences();
        return instance;
    }
    public void setString(String name, String value) {
        Editor editor = myPreferences.edit();
        editor.putString(name, value);
        editor.commit();
    }

    public void setBoolean(String name, boolean value) {
        Editor editor = myPreferences.edit();
        editor.putBoolean(name, value);
        editor.commit();
    }

    public void setLong(String name, long value) {
        Editor editor = myPreferences.edit();
        editor.putLong(name, value);
        editor.commit();
    }

    public void setFloat(String name, float value) {
        Editor editor = myPreferences.edit();
        editor.putFloat(name, value);
        editor.commit();
    }

    public String getString(String name) {
        // A missing key yields "none", not null, so a stored "none" looks the same as an absent
        // key.
        return myPreferences.getString(name, "none");
    }

    public Boolean getBoolean(String name) {
        return myPreferences.getBoolean(name, false);
    }

    public Long getLong(String name) {
        return myPreferences.getLong(name, 0);
    }

    public float getFloat(String name) {
        return myPreferences.getFloat(name, 0);
    }

    public void deleteString(String nameString) {
        // Removes the key whatever type its value was stored as.
        myPreferences.edit().remove(nameString).commit();
    }
}
