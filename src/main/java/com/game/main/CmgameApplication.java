/*
 * Application setup at process start. It sets ActivityThread's hidden-API warning flag by
 * reflection and initialises the mobad SDK with the oppo app id. It then stores issplash as false
 * and logs an application event.
 */
package com.game.main;

import android.util.Log;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.callevex.sdk.Configure;
import com.xy.httpreq.Action;
import com.xy.httpreq.AdReqUtils;
import com.xy.utils.SpUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CmgameApplication extends MyApplication{

	@Override
	public void onCreate() {
		super.onCreate();
		closeAndroidPDialog();
		 setInit((String) Configure.getMetaByKeyO(this, "OPPO_appSecret"),Configure.getIdModel("oppo").getAppid(),false);
		SpUtils.put(mContext,"issplash",false);
		AdReqUtils.getInstance().setEventsOther(Action.activity,Action.application);

	}

	/**
	 * Only appId and debug are passed on to initSdk.
	 */
	public  void setInit(String appkey, String appId , boolean debug){
		initSdk(appId,debug);
	}

	private  void initSdk (String appId ,boolean isdebug){
		InitParams params = new InitParams.Builder()
				.setDebug(isdebug) // 是否开启debug日志,可选
				.build();
		try {
			// Init errors are caught and logged, so an SDK failure does not stop application
			// startup.
			MobAdManager.getInstance().init(this, appId, params);
		}catch (Exception e){
			Log.e("初始化广告SDK失败","初始化广告SDK失败"+e.toString());
		}
	}


	/**
	 * Uses reflection on private ActivityThread members to mark the warning as already shown on
	 * the current thread object. Any failure, such as a missing field, is printed and startup
	 * continues.
	 */
	private void closeAndroidPDialog(){
		try {
			Class cls = Class.forName("android.app.ActivityThread");
			Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
			declaredMethod.setAccessible(true);
			Object activityThread = declaredMethod.invoke(null);
			Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
			mHiddenApiWarningShown.setAccessible(true);
			mHiddenApiWarningShown.setBoolean(activityThread, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
