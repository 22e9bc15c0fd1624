/*
 * Loads, shows and releases an interstitial video ad through the heytap mobad SDK for the exit
 * flow. It passes the SDK's ready, failure and close callbacks on to an ExitVideoListener. It also
 * records request, show, click and failure events through RecordAd and AdReqUtils. Callers are
 * expected to call loadvideo, wait for onAdReady, then call showAd and finally destroyAd.
 * destroyAd drops the ad object so the next load builds a new one.
 */
package com.callevex.exitvideo;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.callevex.manager.RecordAd;
import com.callevex.sdk.Configure;
import com.xy.httpreq.AdReqUtils;
import com.xy.httpreq.AdType;

public class ExitVideoContainerImpl implements ExitVListener {

    private Activity mActivity;

    public ExitVideoContainerImpl(Activity act) {
        this.mActivity = act;
    }


    private InterstitialVideoAd mInterstitialAd;

    @Override
    public void loadvideo(ExitVideoListener listener) {
        // The ad and its SDK listener are built only once until destroyAd, so a later loadvideo
        // keeps reporting to the listener from the first call, not the one passed now.
        if (mInterstitialAd == null)
            mInterstitialAd = new InterstitialVideoAd(mActivity, Configure.getIdModel("oppo").getSpoidvideo(), new IInterstitialVideoAdListener(){

                @Override
                public void onAdReady() {
                    //广告数据已准备好
                    listener.onAdReady();
                }

                // This string-only failure overload does nothing; only the code-and-message
                // overload below tells the listener about a failure.
                @Override
                public void onAdFailed(String errorMsg){

                }

                @Override
                public void onAdShow() {
                    //广告展示埋点
                    RecordAd.record(mActivity, RecordAd.Type.SpotVideo, RecordAd.Action.show);
                    AdReqUtils.getInstance().setRecord(AdType.videospot,AdType.show,AdType.unknown);
                }

                // The listener is told first, then the fail event is recorded; failures are logged
                // with the SDK's code and message.
                @Override
                public void onAdFailed(int errorCode,String errorMsg) {
                    Log.e("InterVideoLoader","--------------------------->"+errorCode+"=="+errorMsg);
                    listener.onAdFailed();
                    //广告加载失败
                    RecordAd.record(mActivity, RecordAd.Type.SpotVideo, RecordAd.Action.fail);
                }

                @Override
                public void onAdClick() {
                    //广告点击埋点
                    RecordAd.record(mActivity, RecordAd.Type.SpotVideo, RecordAd.Action.click);
                    AdReqUtils.getInstance().setRecord(AdType.videospot,AdType.onclick,AdType.unknown);
                }

                // Closing the ad, not play completion, is what tells the caller the video has
                // ended.
                @Override
                public void onAdClose() {
                    //广告关闭回调
                    listener.onVideoEnd();
                }

                @Override
                public void onVideoPlayComplete() {
                    //视频广告播放完成回调
                }
            });
        // loadAd runs on every call, even when the ad already existed, and a request event is
        // recorded whether or not the load later succeeds.
        mInterstitialAd.loadAd();
        //广告请求埋点
        RecordAd.record(mActivity, RecordAd.Type.SpotVideo, RecordAd.Action.req);
        AdReqUtils.getInstance().setRecord(AdType.videospot,AdType.request,AdType.unknown);
    }

    @Override
    public void showAd() {
        if (null != mInterstitialAd) {
            mInterstitialAd.showAd();
        }
    }

    @Override
    public void destroyAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroyAd();
        }
        // Cleared even when it was already null, so the next loadvideo always constructs a fresh
        // ad bound to that call's listener.
        mInterstitialAd = null;
    }



}
