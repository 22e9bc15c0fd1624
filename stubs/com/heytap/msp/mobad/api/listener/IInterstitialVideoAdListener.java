// Stand-in: OPPO ad SDK.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialVideoAdListener {
	void onAdReady();
	void onAdFailed(String errorMsg);
	void onAdFailed(int errorCode, String errorMsg);
	void onAdShow();
	void onAdClick();
	void onAdClose();
	void onVideoPlayComplete();
}
