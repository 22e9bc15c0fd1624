/*
 * Reads settings from the assets file config.properties, with int and on/off views over the
 * values. The file is loaded into a shared static Properties on the first getConfigParams call and
 * only read after that. It also reads manifest meta-data and builds per-name id lookups. A null
 * context falls back on MyApplication.mContext, which is set only once the application's onCreate
 * has run.
 */
package com.callevex.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.game.main.MyApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class Configure {
	private static Properties config;

	/**
	 * An unreadable or missing asset is logged and gives an empty Properties, so every key then
	 * reads as missing.
	 */
	public static Properties load(Context context, String asset) {
		Properties properties = new Properties();
		try {
			properties.load(new InputStreamReader(context.getAssets().open(asset), "UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties;
	}

	public static synchronized String getConfigParams(Context context, String key) {
		if (config == null) {
			config = load(context != null ? context : MyApplication.mContext, "config.properties");
		}
		// A missing key gives "", never null.
		return config.getProperty(key, "");
	}

	public static int getInt(Context context, String key) {
		try {
			// Missing or non-numeric values give 0; for example, "" gives 0 and "1" gives 1.
			return Integer.parseInt(getConfigParams(context, key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static boolean isOpen(Context context, String key) {
		return getInt(context, key) == 1;
	}

	public static IdModel getIdModel(String name) {
		return new IdModel(name);
	}

	public static Object getMetaByKeyO(Context context, String key) {
		try {
			// A missing meta-data bundle or any lookup error gives null.
			return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Keys are the name plus a suffix; for example, the name "demo" reads demo_appid and
	 * demo_spoidvideo.
	 */
	public static class IdModel {
		private final String name;

		IdModel(String name) {
			this.name = name;
		}

		public String getAppid() {
			return getConfigParams(null, name + "_appid");
		}

		public String getSpoidvideo() {
			return getConfigParams(null, name + "_spoidvideo");
		}
	}
}
