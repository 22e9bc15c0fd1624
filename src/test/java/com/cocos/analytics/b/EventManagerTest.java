/*
 * Robolectric tests of event storage and upload against a local HTTP server. Each test sets the
 * server's answer code, and the server keeps the last request body. setUp points CAAgent at the
 * server, hands two events to the manager and waits until both rows are stored.
 */
package com.cocos.analytics.b;

import static org.junit.Assert.*;

import com.cocos.analytics.CAAgent;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.*;

import org.json.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EventManagerTest {

	private HttpServer server;
	private int answer = 200;
	private String received;
	private final a manager = new a();

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system choose a free port, which is then read back for the upload URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			received = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			exchange.sendResponseHeaders(answer, -1);
			exchange.close();
		});
		server.start();
		CAAgent.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getAddress().getPort() + "/upload");
		manager.a(new com.cocos.analytics.a.c("start", null));
		manager.a(new com.cocos.analytics.a.c("level", null));
		// Waits up to about 2 s (100 × 20 ms), because the rows may be written on another thread.
		for (int i = 0; f.c() < 2 && i < 100; i++) {
			Thread.sleep(20);
		}
		assertEquals(2, f.c());
	}

	private void upload() throws Exception {
		manager.checkAndUploadLog();
		manager.c.get();
	}

	@Test
	public void storedEventsAreDeletedOnlyWhenTheUploadIsAnswered200() throws Exception {
		// A 500 answer must keep both rows; the later 200 answer sends them in stored order and
		// clears them.
		answer = 500;
		upload();
		assertEquals(2, f.c());
		answer = 200;
		upload();
		assertEquals("level", new JSONArray(received).getJSONObject(1).getString("event"));
		assertEquals(0, f.c());
	}

	@Test
	public void heartbeatOnlyWhenStartedAndDestroyStoresTheQueue() throws Exception {
		CountDownLatch hold = new CountDownLatch(1);
		((ExecutorService) ReflectionHelpers.getField(manager, "a")).submit(() -> hold.await(9, TimeUnit.SECONDS));
		manager.b();
		manager.sendHeartbeat();
		manager.c();
		manager.sendHeartbeat();
		assertEquals(2, f.c());
		manager.a();
		// The count reaches 3 here while the executor is still held.
		assertEquals(3, f.c());
		hold.countDown();
		// With the server stopped the upload fails, so all three rows stay.
		server.stop(0);
		upload();
		assertEquals(3, f.c());
	}
}
