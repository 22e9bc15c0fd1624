// Stand-in for Umeng analytics: only logs.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	/**
	 * Only logs here, whereas MobclickAgent records the event for analytics.
	 */
	public static void onEvent(Context context, String event) {
		Log.i("MobclickAgent", "onEvent " + event);
	}
}
