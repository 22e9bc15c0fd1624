/*
 * Adds the audit_text string as a text line at the bottom of the activity's content, only when the
 * config value isaudit parses to 1.
 */
package com.xy.customview;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callevex.sdk.Configure;
import com.callevex.util.Utils;

public class ViewUtils {
	public static void setAuditview(Activity activity) {
		if (Configure.isOpen(activity, "isaudit")) {
			TextView text = new TextView(activity);
			text.setText(Utils.getStringId(activity, "audit_text"));
			activity.addContentView(text, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.BOTTOM));
		}
	}
}
