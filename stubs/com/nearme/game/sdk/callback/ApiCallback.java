// Stand-in: OPPO game-center SDK.
package com.nearme.game.sdk.callback;

public interface ApiCallback {
	void onSuccess(String resultMsg);
	void onFailure(String resultMsg, int resultCode);
}
