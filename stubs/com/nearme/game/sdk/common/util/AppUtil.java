// Stand-in: OPPO game-center SDK.
package com.nearme.game.sdk.common.util;

import android.app.Activity;
import android.os.Process;

public class AppUtil {
	public static void exitGameProcess(Activity activity) {
		Process.killProcess(Process.myPid());
	}
}
