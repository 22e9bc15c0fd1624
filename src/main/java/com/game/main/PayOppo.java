/*
 * Handles payment, login and exit through the oppo game center SDK. init parses configuration and
 * starts the SDK with the metadata app secret. Five seconds later it tries to log in unless
 * islogon is on. action builds a PayInfo for a product position and reports each outcome through
 * ICall. exit runs the SDK's exit flow, then either hands off to a listener or leaves the game
 * itself.
 */
package com.game.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.util.AppUtil;
import com.callevex.sdk.Configure;
import com.callevex.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.xy.httpreq.AdReqUtils;
import com.zl.properties.ICall;

import java.util.Random;

public class PayOppo extends IPay {

	Activity act;

	/**
	 * A Handler created with no arguments binds to the constructing thread's looper, so PayOppo
	 * must be built on a thread that has one, such as the UI thread.
	 */
	Handler handler = new Handler();

	public PayOppo(Activity act) {
		super();
		this.act = act;
	}


	@Override
	public String getPayCode(int i) {
		return "" + i;
	}

	public  void setJump() {
		GameCenterSDK.getInstance().jumpLeisureSubject();
	}

	@Override
	public void action(int pos, final ICall call) {
		// The price is in cents, and the results below divide by 100 with integer division, so 650
		// cents reports 6.
		final int paymony = getPrice(pos);
		final String actionCode="action_"+paymony;
		// The order id adds a random 0 to 999 to the millisecond time as numbers before converting
		// to text; for example, time 5000 plus 42 gives "5042".
		PayInfo payInfo = new PayInfo(System.currentTimeMillis() + new Random().nextInt(1000) + "", getPayName(pos), paymony);//货币是分
		payInfo.setProductDesc(getPayMsg(pos));
		payInfo.setProductName(getPayName(pos));//商品名
		payInfo.setCallbackUrl(Configure.getConfigParams(act, "oppo_callback_url"));
		GameCenterSDK.getInstance().doSinglePay(act, payInfo, new SinglePayCallback() {
			
			@Override
			public void onSuccess(String resultMsg) {
				call.call(act, true, "100", paymony /100, "", "","", resultMsg);
				UMGameAgent.pay(paymony/100, 100, IPay.getSimCode(act));
				MobclickAgent.onEvent(act, "action_success_"+actionCode);
			}
			
			@Override
			public void onFailure(String resultMsg, int resultCode) {
				
				// 1004: 用户取消支付
				if (1004 != resultCode) {
					call.call(act, false, "" + resultMsg, (paymony /100), "" , actionCode,"", "oppo_失败" + resultMsg);
				} else {
					call.call(act, false, "101", (paymony /100), "", actionCode,"",  "oppo_取消");
					Toast.makeText(act, Utils.getStringId(act, "oppo_pay_cancel"), Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onCallCarrierPay(PayInfo carrierInfo, boolean isfinishPage) {

				Toast.makeText(act, Utils.getStringId(act, "oppo_pay_notpay"), Toast.LENGTH_SHORT).show();
				call.call(act, false, "101", (paymony /100), "", actionCode,"",  "oppo_取消");
				
			}
		});
	}
	
	@Override
	public void init() {		
		super.parse(act);
		GameCenterSDK.init((String) Configure.getMetaByKeyO(act, "OPPO_appSecret"),act);
		// Login runs 5000 ms after SDK init. A successful login only calls getPlatform, and a
		// failed login is ignored.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				boolean islogon = Configure.isOpen(act, "islogon");
				if (!islogon) {
					GameCenterSDK.getInstance().doLogin(act, new ApiCallback() {
						@Override
						public void onSuccess(String resultMsg) {
							AdReqUtils.getInstance().getPlatform();
						}

						@Override
						public void onFailure(String resultMsg, int resultCode) {

						}
					});
				}


			}
		},5000);


	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public int getPayType() {
		return 4;
	}

	@Override
	public void exit(final ExitListener eListener) {
		// super.exit runs before the SDK exit flow starts; exitGame below runs only when the SDK
		// calls it.
		super.exit(eListener);
		GameCenterSDK.getInstance().onExit(act,new GameExitCallback() {
			@Override
			public void exitGame() {

				// With no listener, the game sends the user to the home screen at once. After 400
				// ms it ends the game process and finishes the activity. A failure to start home
				// is ignored.
				if(eListener==null) {

					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							AppUtil.exitGameProcess(act);
							act.finish();

						}
					}, 400);
					try {
						Intent home = new Intent(Intent.ACTION_MAIN);
						home.addCategory(Intent.CATEGORY_HOME);
						act.startActivity(home);
					} catch (Exception e) {

					}
				}else{
					eListener.exit();

				}
			}
		});
	}

	@Override
	public void more(Activity activity) {
		// The "more" action opens the SDK's leisure subject page.
		setJump();
	}
}
