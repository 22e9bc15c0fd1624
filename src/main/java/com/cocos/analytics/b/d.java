/*
 * Sends every stored event in one POST and deletes those rows only when the server answers 200.
 */
package com.cocos.analytics.b;

import android.database.Cursor;

import com.cocos.analytics.CAAgent;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.StringJoiner;

final class d implements Runnable {
	d(a manager) {
	}

	@Override
	public void run() {
		StringJoiner events = new StringJoiner(",", "[", "]");
		// Stays -1 when the table is empty; then "[]" is sent, and a 200 answer deletes nothing.
		long lastId = -1;
		try (Cursor cursor = f.d()) {
			while (cursor.moveToNext()) {
				lastId = cursor.getLong(0);
				// Each blob must be UTF-8 JSON text; for example, two rows are sent as
				// [{..},{..}].
				events.add(new String(cursor.getBlob(1), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(CAAgent.sharedInstance().getUploadUrl()).openConnection();
			// setDoOutput(true) makes HttpURLConnection send a POST.
			conn.setDoOutput(true);
			conn.getOutputStream().write(events.toString().getBytes("UTF-8"));
			int code = conn.getResponseCode();
			if (code == 200) {
				// Only rows up to the last one read are removed, so events stored after the query
				// wait for the next upload.
				f.e(lastId);
			} else {
				com.cocos.analytics.c.b.b("upload failed: " + code);
			}
		} catch (IOException ex) {
			com.cocos.analytics.c.b.a(ex);
		}
	}
}
