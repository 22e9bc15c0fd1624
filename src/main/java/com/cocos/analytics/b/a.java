/*
 * Buffers analytics events in memory and moves them into a local store. Periodic work runs on one
 * scheduled thread and uploads run on a separate single thread. a(event) appends an event's JSON
 * to an array guarded by a static lock. d() drains that array, writing each entry as UTF-8 bytes
 * under the table name userEvent, then replaces it with an empty array. checkAndUploadLog drains
 * the buffer and submits an upload task only when no earlier one is still pending. c() sets and
 * b() clears the flag that lets sendHeartbeat queue a heartbeat event.
 */
package com.cocos.analytics.b;

import android.content.Context;

import com.cocos.analytics.CAAgent;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public final class a {
    boolean f_3 = false;
    /**
     * A static lock shared by every instance guards both the append and the drain, so an event
     * cannot be added between the loop and the array's replacement and then be lost.
     */
    private static final Object e = new Object();
    private ScheduledExecutorService a = null;
    ExecutorService b_3 = null;
    /**
     * This handle to the latest upload task lets checkAndUploadLog keep at most one upload from
     * this instance pending or running at a time.
     */
    Future c = null;
    private JSONArray d = new JSONArray();

    /**
     * @param table 表名
     * @param json JSON data
     */
    private synchronized void a(String table, String json) {
        // When f.b() is false the record is dropped with only a log line; nothing keeps it for a
        // retry.
        if (f.b()) {
            f.a(table, a(json));
            return;
        }
        com.cocos.analytics.c.b.b("addRecordToDataBase, database init failed!");
    }

    /**
     * Returns null for a null string, and also if UTF-8 encoding is rejected.
     */
    private static byte[] a(String str) {
        if (str != null) {
            try {
                return str.getBytes("UTF-8");
            } catch (UnsupportedEncodingException unused) {
            }
        }
        return null;
    }

    // Flushes pending events to the database and starts an upload if records are waiting
    void checkAndUploadLog() {
        com.cocos.analytics.c.b.c("checkAndUploadLog");
        if (CAAgent.isInited()) {
            // Tries f.a() once first, and returns before draining if it still fails, so the
            // buffered events stay in memory for a later call.
            if (!f.b()) {
                f.a();
            }
            if (!f.b()) {
                com.cocos.analytics.c.b.b("checkAndUploadLog, database is not open!");
                return;
            }
            d();
            // An upload is submitted only when f.c() is nonzero after the drain and the previous
            // task is absent or done.
            if (f.c() != 0) {
                if (this.c == null || this.c.isDone()) {
                    this.c = this.b_3.submit(new d(this));
                }
            }
        }
    }

    void sendHeartbeat() {
        if (this.f_3) {
            com.cocos.analytics.c.b.c("send heartbeat event");
            Context context = CAAgent.sharedInstance().getContext();
            if (context != null) {
                a(new com.cocos.analytics.a.e(context));
            }
        }
    }

    final void d() {
        if (this.d != null) {
            synchronized (e) {
                for (int i = 0; i < this.d.length(); i++) {
                    try {
                        a("userEvent", this.d.get(i).toString());
                    } catch (JSONException ex) {
                        com.cocos.analytics.c.b.a(ex);
                    }
                }
                // A new array clears every entry at once, including any whose get failed with a
                // JSONException, which is logged and skipped.
                this.d = new JSONArray();
            }
        }
    }

    public final void a() {
        com.cocos.analytics.c.b.c("destroy...");
        d();
    }

    public a() {
        this.a = Executors.newSingleThreadScheduledExecutor();
        // Task b first runs after 30 seconds and then every 30 seconds; task c starts at 60
        // seconds and repeats every 60. They share one thread, so they never run at the same time.
        this.a.scheduleWithFixedDelay(new b(this), 30, 30, TimeUnit.SECONDS);
        this.a.scheduleWithFixedDelay(new c(this), 60, 60, TimeUnit.SECONDS);
        this.b_3 = Executors.newSingleThreadExecutor();
    }

    public final void a(com.cocos.analytics.a.c event) {
        if (this.d != null) {
            synchronized (e) {
                this.d.put(event.b());
                // Each added event also queues task e on the scheduled thread; the lock is held
                // only while it is submitted, not while it runs.
                this.a.execute(new e(this));
            }
        }
    }

    public final void b() {
        this.f_3 = false;
    }

    public final void c() {
        this.f_3 = true;
    }
}
