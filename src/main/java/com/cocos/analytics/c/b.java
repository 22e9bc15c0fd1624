/*
 * Error and debug logging helpers under the tag CAAgent; a() adds the throwable's stack trace.
 */
package com.cocos.analytics.c;

import android.util.Log;

public final class b {
	public static void a(Throwable t) {
		Log.e("CAAgent", t.toString(), t);
	}

	public static void b(String msg) {
		Log.e("CAAgent", msg);
	}

	public static void c(String msg) {
		Log.d("CAAgent", msg);
	}
}
