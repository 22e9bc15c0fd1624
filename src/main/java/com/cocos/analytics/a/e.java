/*
 * A heartbeat event record carrying the context's package name.
 */
package com.cocos.analytics.a;

import android.content.Context;

public class e extends c {
	public e(Context context) {
		super("heartbeat", context.getPackageName());
	}
}
