package com.brivivo.mspay.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Small text settings kept across launches, in one named file each. */
public class Preference {
    private final SharedPreferences mPreferences;

    public Preference(Context context, String fileName) {
        mPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when none is stored. */
    public String get(String key) {
        return mPreferences.getString(key, "");
    }

    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
