/*
 * Main game activity. On create it lets the window draw into display cutouts on Android P and
 * later, and adds the float and audit views. It then logs a gamemain event and shows the protocol
 * dialog when needed. It supplies PayOppo as the payment implementation. The back key goes first
 * to an optional static callback in dispatchKeyEvent and then to exitGame in onKeyDown.
 */
package com.game.main;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.callevex.protocol.MyProtocolDialog;
import com.callevex.protocol.SharedInfoService;
import com.callevex.sdk.Configure;
import com.xy.customview.ViewUtils;
import com.xy.floatview.FloatUtils;
import com.xy.httpreq.Action;
import com.xy.httpreq.AdReqUtils;

public class GameMain extends BaseMain {


    public static interface onback{
        void back();
    }
    /**
     * One static callback is shared by all instances. setOnback replaces it, null turns it off,
     * and being static it outlives the activity that set it.
     */
    public static onback onback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cutout-mode attribute exists only from API 28, so older devices keep the default
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        FloatUtils.addFloat(this);
        ViewUtils.setAuditview(this);
        AdReqUtils.getInstance().setEventsOther(Action.activity,Action.gamemain);
        initProtocol();

    }

    private void initProtocol() {
        SharedInfoService mySprefHelp = SharedInfoService.getInstance(this);
            // With isprotocol on, agreement is stored without asking. Otherwise the dialog appears
            // only if the user has not agreed yet. Both dialog callbacks are empty, so nothing
            // here reacts to the user's choice.
            boolean isprotocol = Configure.isOpen(this, "isprotocol");
            if (!isprotocol) {
                if (mySprefHelp.getIsAgreeProtocol()) {

                } else {
                   MyProtocolDialog dialog = new MyProtocolDialog(this,true,new MyProtocolDialog.dialogClick() {
                       @Override
                       public void sure() {

                       }
                       @Override
                       public void oncancel() {

                       }
                   });
                   dialog.show();
                }
            } else {
                mySprefHelp.setIsAgreeProtocl(true);
            }
    }


    @Override
    public IPay getPay2() {
        return new PayOppo(this);
    }

    @Override
    public boolean isOpen() {
        return false;
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down fires the callback, so one press notifies it once. The event still goes on
        // to super, which leads to onKeyDown below.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(onback!=null)
                onback.back();
        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls exitGame and returns false without calling super.onKeyDown, so the activity's
        // default back handling is not started from here.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                exitGame();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void setOnback(onback onbackn){
        onback = onbackn;
    }
}
