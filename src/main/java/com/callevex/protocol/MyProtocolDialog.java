/*
 * Builds the protocol consent dialog from string resources looked up by name. Agreeing stores
 * consent in SharedInfoService before calling the caller's sure(). Disagreeing only calls
 * oncancel() and leaves the stored flag as it was.
 */
package com.callevex.protocol;

import android.app.Activity;
import android.app.AlertDialog;

import com.callevex.util.Utils;

public class MyProtocolDialog extends AlertDialog {
	/**
	 * Both callbacks default to doing nothing, so callers override only what they need.
	 */
	public interface dialogClick {
		default void sure() {
		}

		default void oncancel() {
		}
	}

	public MyProtocolDialog(Activity activity, boolean mustAnswer, dialogClick click) {
		super(activity);
		setTitle(Utils.getStringId(activity, "protocol_title"));
		setMessage(activity.getText(Utils.getStringId(activity, "protocol_text")));
		// When mustAnswer is true, back or an outside touch can't dismiss the dialog; only its
		// buttons can.
		setCancelable(!mustAnswer);
		setButton(BUTTON_POSITIVE, activity.getText(Utils.getStringId(activity, "protocol_agree")), (dialog, which) -> {
			SharedInfoService.getInstance(activity).setIsAgreeProtocl(true);
			click.sure();
		});
		setButton(BUTTON_NEGATIVE, activity.getText(Utils.getStringId(activity, "protocol_disagree")), (dialog, which) -> click.oncancel());
	}
}
