/*
 * A Runnable that calls d() on the a it was given.
 */
package com.cocos.analytics.b;

final class e implements Runnable {
	private final a a;

	e(a a) {
		this.a = a;
	}

	@Override
	public void run() {
		a.d();
	}
}
