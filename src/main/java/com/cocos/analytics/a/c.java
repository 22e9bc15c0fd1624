/*
 * Builds a JSON event record holding the event name, the package name and the current time in
 * milliseconds.
 */
package com.cocos.analytics.a;

import org.json.JSONException;
import org.json.JSONObject;

public class c {
	private final JSONObject a = new JSONObject();

	public c(String event, String packageName) {
		try {
			// JSONObject.put with a null value drops the key, so a null packageName leaves no
			// "package" entry.
			a.put("event", event).put("package", packageName).put("time", System.currentTimeMillis());
		} catch (JSONException ex) {
			com.cocos.analytics.c.b.a(ex);
		}
	}

	public JSONObject b() {
		return a;
	}
}
