/*
 * Reports ad events to MobclickAgent under the name type_action; for example, SpotVideo and fail
 * give "SpotVideo_fail".
 */
package com.callevex.manager;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class RecordAd {
	public enum Type { SpotVideo }

	public enum Action { req, show, fail, click }

	public static void record(Context context, Type type, Action action) {
		MobclickAgent.onEvent(context, type + "_" + action);
	}
}
