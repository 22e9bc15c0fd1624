// Stand-in for Umeng game analytics: sends nothing.
package com.umeng.analytics.game;

public class UMGameAgent {
	/**
	 * Does nothing here, whereas UMGameAgent records the payment.
	 */
	public static void pay(double money, double coin, int source) {
	}
}
