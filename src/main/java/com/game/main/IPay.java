/*
 * Base for a payment channel. Subclasses supply pay codes, purchases and init, while this class
 * reads item names, prices and messages by position from the assets file pay.properties. It also
 * maps the SIM operator to a small code. The item table stays empty until parse() runs.
 */
package com.game.main;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.callevex.sdk.Configure;
import com.zl.properties.ICall;

import java.util.Properties;

public abstract class IPay {
	public interface ExitListener {
		void exit();
	}

	private Properties items = new Properties();

	public void parse(Activity act) {
		items = Configure.load(act, "pay.properties");
	}

	/**
	 * Reads price_<pos>; a missing entry gives 0, and a non-numeric entry throws
	 * NumberFormatException.
	 */
	public int getPrice(int pos) {
		return Integer.parseInt(items.getProperty("price_" + pos, "0"));
	}

	public String getPayName(int pos) {
		return items.getProperty("name_" + pos, "");
	}

	public String getPayMsg(int pos) {
		return items.getProperty("msg_" + pos, "");
	}

	public static int getSimCode(Context context) {
		// A null operator becomes "null" and falls to 0, like any unlisted code.
		switch (String.valueOf(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator())) {
		case "46000": case "46002": case "46004": case "46007": return 1;
		case "46001": case "46006": case "46009": return 2;
		case "46003": case "46005": case "46011": return 3;
		default: return 0;
		}
	}

	/**
	 * The lifecycle and exit hooks do nothing here, so exit ignores its listener unless a subclass
	 * overrides it.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void exit(ExitListener listener) {
	}

	public abstract String getPayCode(int i);

	public abstract void action(int pos, ICall call);

	public abstract void init();

	public abstract int getPayType();

	public abstract void more(Activity activity);
}
