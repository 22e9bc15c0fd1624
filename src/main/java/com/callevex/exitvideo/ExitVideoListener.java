/*
 * Callbacks an exit video ad reports: ready after loading, load failure, and video end.
 */
package com.callevex.exitvideo;

public interface ExitVideoListener {
	void onAdReady();
	void onAdFailed();
	void onVideoEnd();
}
