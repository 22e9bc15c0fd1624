// Stand-in for the OPPO ad SDK: init only logs the app id.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {
	public static MobAdManager getInstance() {
		return new MobAdManager();
	}

	public void init(Context context, String appId, InitParams params) {
		Log.i("MobAdManager", "init appId=" + appId);
	}
}
