/*
 * Adds a button over the activity's content. Each click opens a new cancelable protocol dialog
 * with do-nothing callbacks, and agreeing there still stores consent.
 */
package com.xy.floatview;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.callevex.protocol.MyProtocolDialog;
import com.callevex.util.Utils;

public class FloatUtils {
	public static void addFloat(Activity activity) {
		Button button = new Button(activity);
		button.setText(Utils.getStringId(activity, "float_text"));
		button.setOnClickListener(v -> new MyProtocolDialog(activity, false, new MyProtocolDialog.dialogClick() {
		}).show());
		activity.addContentView(button, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
	}
}
