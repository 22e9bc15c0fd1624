/*
 * A Runnable that calls sendHeartbeat() on the a it was given.
 */
package com.cocos.analytics.b;

final class c implements Runnable {
	private final a a;

	c(a a) {
		this.a = a;
	}

	@Override
	public void run() {
		a.sendHeartbeat();
	}
}
