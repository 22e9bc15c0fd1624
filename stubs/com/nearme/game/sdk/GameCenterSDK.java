// Stand-in for the OPPO game-center SDK: login succeeds, pay answers unpaid.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.*;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK {
	private static GameCenterSDK instance = new GameCenterSDK();

	public static void init(String appSecret, Context context) {
	}

	public static GameCenterSDK getInstance() {
		return instance;
	}

	public void doLogin(Context context, ApiCallback callback) {
		Log.i("GameCenterSDK", "doLogin");
		callback.onSuccess("login");
	}

	/**
	 * This stub never pays: positive amounts fail with 1004 and others with 1201, whereas the SDK
	 * runs a payment flow.
	 */
	public void doSinglePay(Context context, PayInfo payInfo, SinglePayCallback callback) {
		if (payInfo.getAmount() > 0) {
			callback.onFailure("not paid", 1004);
		} else {
			callback.onFailure("invalid amount", 1201);
		}
	}

	public void onExit(Activity activity, GameExitCallback callback) {
		callback.exitGame();
	}

	public void jumpLeisureSubject() {
		Log.i("GameCenterSDK", "jumpLeisureSubject");
	}
}
