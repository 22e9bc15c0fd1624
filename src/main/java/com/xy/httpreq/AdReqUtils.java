/*
 * Reports ad and app events with a GET to the configured req_url, each on its own thread, with the
 * package name and event fields as query parameters.
 */
package com.xy.httpreq;

import android.net.Uri;
import android.util.Log;

import com.callevex.sdk.Configure;
import com.game.main.MyApplication;

import java.net.URL;

public class AdReqUtils {
	private static final AdReqUtils instance = new AdReqUtils();

	public static AdReqUtils getInstance() {
		return instance;
	}

	public void setRecord(AdType adType, AdType action, AdType other) {
		// Enums appear by name; for example, videospot, request and unknown add
		// &adtype=videospot&action=request&other=unknown.
		send("&adtype=" + adType + "&action=" + action + "&other=" + other);
	}

	public void setEventsOther(Action event, Action from) {
		send("&event=" + event + "&from=" + from);
	}

	public void getPlatform() {
		send("&platform=" + Uri.encode(Configure.getConfigParams(null, "channel")));
	}

	private void send(String query) {
		// Needs MyApplication.mContext to be set; a bad or empty req_url fails on the thread and
		// is only logged.
		String url = Configure.getConfigParams(null, "req_url") + "?pkg=" + MyApplication.mContext.getPackageName() + query;
		new Thread(() -> {
			try {
				new URL(url).openStream().close();
			} catch (Exception e) {
				Log.e("AdReqUtils", url, e);
			}
		}).start();
	}
}
