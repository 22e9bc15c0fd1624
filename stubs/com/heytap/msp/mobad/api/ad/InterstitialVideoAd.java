// Stand-in for the OPPO ad SDK: a video ad that plays through at once.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd {
	private final String posId;
	private final IInterstitialVideoAdListener listener;

	public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAd() {
		if (posId.isEmpty()) {
			listener.onAdFailed(-1, "no ad position id");
		} else {
			listener.onAdReady();
		}
	}

	/**
	 * This stub fires show, complete and close at once; the SDK plays a video first.
	 */
	public void showAd() {
		listener.onAdShow();
		listener.onVideoPlayComplete();
		listener.onAdClose();
	}

	public void destroyAd() {
	}
}
