/*
 * A Runnable that calls checkAndUploadLog() on the a it was given.
 */
package com.cocos.analytics.b;

final class b implements Runnable {
	private final a a;

	b(a a) {
		this.a = a;
	}

	@Override
	public void run() {
		a.checkAndUploadLog();
	}
}
