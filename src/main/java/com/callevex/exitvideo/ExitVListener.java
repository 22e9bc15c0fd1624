/*
 * Contract for an exit video ad: load with an ExitVideoListener, then show, then destroy.
 */
package com.callevex.exitvideo;

public interface ExitVListener {
	void loadvideo(ExitVideoListener listener);
	void showAd();
	void destroyAd();
}
