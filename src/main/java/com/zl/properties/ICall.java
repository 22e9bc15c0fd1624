/*
 * Callback that receives a payment's outcome: success flag, code, price, pay codes and message.
 */
package com.zl.properties;

import android.app.Activity;

public interface ICall {
	void call(Activity act, boolean success, String code, int price, String payCode, String actionCode, String extra, String msg);
}
