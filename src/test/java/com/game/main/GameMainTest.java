/*
 * Robolectric tests that start GameMain and check its startup, protocol consent, login timing,
 * payments, exit and exit video. They observe logs, toasts, dialogs, preferences and an ICall that
 * records each result as "success code price". Config values are overridden inside the loaded
 * Configure properties, and the GameCenterSDK singleton is swapped by reflection. reset() undoes
 * both after each test, so the next test starts from config.properties and a fresh SDK.
 */
package com.game.main;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.util.ReflectionHelpers.*;

import android.content.*;
import android.os.Process;
import android.view.*;

import com.callevex.exitvideo.*;
import com.callevex.protocol.SharedInfoService;
import com.callevex.sdk.Configure;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.zl.properties.ICall;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private final List<String> calls = new ArrayList<>();
	private final ICall call = (act, ok, code, price, payCode, actionCode, extra, msg) -> calls.add(ok + " " + code + " " + price);

	private void config(String key, String value) {
		// getInt makes Configure load config.properties into its static field first; without this
		// the field is null and setProperty would fail.
		Configure.getInt(app, key);
		((Properties) getStaticField(Configure.class, "config")).setProperty(key, value);
	}

	private GameMain start() {
		// setup() takes the activity through create, start and resume, so onCreate's work is done
		// when it returns.
		return Robolectric.buildActivity(GameMain.class).setup().get();
	}

	private boolean logged(String msg) {
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(msg));
	}

	private boolean agreed() {
		return SharedInfoService.getInstance(app).getIsAgreeProtocol();
	}

	private void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs the work the click posted to the main looper.
		idleMainLooper();
	}

	@After
	public void reset() {
		setStaticField(Configure.class, "config", null);
		setStaticField(GameCenterSDK.class, "instance", new GameCenterSDK());
	}

	@Test
	public void startsTheGame() {
		config("isaudit", "1");
		GameMain main = start();
		// Startup must write issplash=false into the config preferences.
		assertFalse(app.getSharedPreferences("config", 0).getBoolean("issplash", true));
		assertTrue(logged("appId=30000001"));
		assertEquals(600, main.pay.getPrice(0));
		// With isaudit on, the content holds two views.
		assertEquals(2, ((ViewGroup) main.findViewById(android.R.id.content)).getChildCount());
		// Login must not happen within 4 s of start, but must happen by 5 s.
		idleMainLooper(4, SECONDS);
		assertFalse(logged("doLogin"));
		idleMainLooper(1, SECONDS);
		assertTrue(logged("doLogin"));
	}

	@Test
	public void protocolAndLoginTurnedOffInConfig() {
		config("isprotocol", "1");
		config("islogon", "1");
		start();
		idleMainLooper(5, SECONDS);
		// With isprotocol and islogon set to 1, no dialog appears, consent is stored anyway, and
		// no login happens within 5 s.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(agreed());
		assertFalse(logged("doLogin"));
	}

	@Test
	public void protocolIsAskedUntilAgreedAndOpensFromTheFloatButton() {
		start();
		// The first dialog must be answered because it can't be cancelled, and disagreeing stores
		// nothing.
		assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(agreed());
		start();
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(agreed());
		((ViewGroup) start().findViewById(android.R.id.content)).getChildAt(0).performClick();
		// Three dialogs are shown: one for each start before agreeing and one from the button; the
		// start after agreeing shows none.
		assertEquals(3, ShadowDialog.getShownDialogs().size());
		assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
	}

	@Test
	public void payIsCancelledUnpaidFailsUnlistedAndSucceedsWhenPaid() {
		GameMain main = start();
		main.pay.action(1, call);
		// The default SDK fails a priced item, which shows a cancel toast and records "false 101
		// 30"; the unlisted position 9 records the SDK's invalid-amount message.
		assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
		main.pay.action(9, call);
		// An SDK that always succeeds makes position 0 record "true 100 6".
		setStaticField(GameCenterSDK.class, "instance", new GameCenterSDK() {
			@Override
			public void doSinglePay(Context context, PayInfo payInfo, SinglePayCallback callback) {
				callback.onSuccess("paid");
			}
		});
		main.pay.action(0, call);
		assertEquals(List.of("false 101 30", "false invalid amount 0", "true 100 6"), calls);
	}

	@Test
	public void exitCallsItsListenerOrEndsTheGameOnTheBackKeyAndMoreOpensTheLeisurePage() {
		GameMain.setOnback(() -> calls.add("back"));
		GameMain main = start();
		// The exit listener runs at once and starts no activity.
		main.pay.exit(() -> calls.add("exit"));
		assertNull(shadowOf(main).getNextStartedActivity());
		main.pay.more(main);
		assertTrue(logged("jumpLeisureSubject"));
		// Back runs the exit listener and the setOnback hook, goes to the home screen and, after a
		// second, kills the process and finishes the activity.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(List.of("exit", "back"), calls);
		assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		idleMainLooper(1, SECONDS);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()) && main.isFinishing());
	}

	@Test
	public void exitVideoLoadsShowsAndFailsWithoutPositionId() {
		ExitVideoListener listener = new ExitVideoListener() {
			public void onAdReady() { calls.add("ready"); }
			public void onAdFailed() { calls.add("failed"); }
			public void onVideoEnd() { calls.add("end"); }
		};
		ExitVideoContainerImpl ad = new ExitVideoContainerImpl(start());
		ad.loadvideo(listener);
		ad.showAd();
		// An empty position id makes the next load fail and log SpotVideo_fail.
		config("oppo_spoidvideo", "");
		ad.destroyAd();
		ad.loadvideo(listener);
		assertEquals(List.of("ready", "end", "failed"), calls);
		assertTrue(logged("SpotVideo_fail"));
	}
}
