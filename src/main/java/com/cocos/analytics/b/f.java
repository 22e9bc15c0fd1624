/*
 * Owns the static SQLite database cocos_analytics.db, whose userEvent table queues event blobs in
 * insertion order. a() must run after CAAgent.init has set the context and before any other
 * method, because the other methods use db directly.
 */
package com.cocos.analytics.b;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cocos.analytics.CAAgent;

public final class f {
	private static SQLiteDatabase db;

	public static void a() {
		try {
			db = CAAgent.sharedInstance().getContext().openOrCreateDatabase("cocos_analytics.db", android.content.Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE IF NOT EXISTS userEvent (_id INTEGER PRIMARY KEY AUTOINCREMENT, data BLOB)");
		} catch (RuntimeException ex) {
			com.cocos.analytics.c.b.a(ex);
		}
	}

	static boolean b() {
		return db != null && db.isOpen();
	}

	static void a(String table, byte[] data) {
		// The table name goes into the SQL text; only the data is bound as a parameter.
		db.execSQL("INSERT INTO " + table + " (data) VALUES (?)", new Object[]{data});
	}

	static long c() {
		return android.database.DatabaseUtils.queryNumEntries(db, "userEvent");
	}

	static Cursor d() {
		// Rows come oldest first, and the caller must close the cursor.
		return db.rawQuery("SELECT _id, data FROM userEvent ORDER BY _id", null);
	}

	static void e(long lastId) {
		// The bound is inclusive: lastId 5 removes every row with _id from 1 to 5.
		db.delete("userEvent", "_id <= ?", new String[]{String.valueOf(lastId)});
	}
}
