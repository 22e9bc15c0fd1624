/*
 * Holds the analytics context and upload URL in static fields and opens the event database on
 * init.
 */
package com.cocos.analytics;

import android.content.Context;

import com.cocos.analytics.b.f;

public final class CAAgent {
	private static final CAAgent instance = new CAAgent();
	private static Context context;
	private static String uploadUrl;

	public static void init(Context context, String uploadUrl) {
		CAAgent.context = context.getApplicationContext();
		CAAgent.uploadUrl = uploadUrl;
		// This must come after the context is set, because f.a() reads the context through
		// sharedInstance().
		f.a();
	}

	public static boolean isInited() {
		// True once init has run.
		return context != null;
	}

	public static CAAgent sharedInstance() {
		return instance;
	}

	public Context getContext() {
		return context;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}
}
