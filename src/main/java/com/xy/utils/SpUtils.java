/*
 * Stores a boolean in the private preferences file "config"; apply() writes it in the background.
 */
package com.xy.utils;

import android.content.Context;

public class SpUtils {
	public static void put(Context context, String key, boolean value) {
		context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
	}
}
