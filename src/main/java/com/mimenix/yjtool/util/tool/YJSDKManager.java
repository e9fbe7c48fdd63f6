package com.mimenix.yjtool.util.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.mimenix.yjtool.util.QDSDKPay;
import com.mimenix.yjtool.util.ad.ABCSdk;
import com.mimenix.yjtool.util.ad.MessageUtil;
import com.mimenix.yjtool.util.ad.interfac.AbcAllCallBackListener;
import com.mimenix.yjtool.util.tool.interfac.ExitGameInterface;
import com.mimenix.yjtool.util.tool.interfac.PaySuccessInterface;

/**
 * The SDK's entry point for the game: settings, ads, payment, exit and lifecycle. Ads and payment
 * run on the activity that init gave and answer "not ready" without one.
 */
public class YJSDKManager {
	public static final String TAG = "YJSDK";
	private static YJSDKManager instance;
	private Activity activity;

	public static synchronized YJSDKManager getInstance() {
		if (instance == null) {
			instance = new YJSDKManager();
		}
		return instance;
	}

	/** Loads the settings, so that getGGType answers at once. */
	public void startWKP(Activity activity) {
		MessageUtil.getInstance().init(activity);
	}

	public void init(Activity activity) {
		this.activity = activity;
		ipLog("init");
	}

	public int getGGType() {
		return MessageUtil.getInstance().getGGType();
	}

	public void showbabc(AbcAllCallBackListener cb) {
		ABCSdk.getInstance().showbabc(activity, cb);
	}

	public void showIabc(AbcAllCallBackListener cb) {
		ABCSdk.getInstance().showIabc(activity, cb);
	}

	public void showvabc(AbcAllCallBackListener cb) {
		ABCSdk.getInstance().showvabc(activity, cb);
	}

	public void pay(int item, float price, String name, PaySuccessInterface cb) {
		QDSDKPay.getInstance().pay(activity, item, price, name, cb);
	}

	public void orderQuery(PaySuccessInterface cb) {
		QDSDKPay.getInstance().orderQuery(cb);
	}

	public void toastShow(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
	}

	/** Asks whether to leave the game; leaving itself stays with the caller. */
	public void exitGame(final ExitGameInterface cb) {
		new AlertDialog.Builder(activity).setMessage("确定要退出游戏吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						cb.exit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						cb.cancel();
					}
				}).show();
	}

	public void moreGame() {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(MessageUtil.getInstance().getMoreGameUrl())));
	}

	public void ipLog(String msg) {
		Log.i(TAG, msg);
	}

	public void onStart() {
		ipLog("onStart");
	}

	public void onResume() {
		ipLog("onResume");
	}

	public void onPause() {
		ipLog("onPause");
	}

	public void onStop() {
		ipLog("onStop");
	}

	public void onNewIntentInvoked(Intent intent) {
		ipLog("onNewIntent " + intent);
	}

	/**
	 * Lets go of the activity, so ads and payment answer "not ready" until init runs again, and of
	 * the payment waiting on it, so its answer is kept for orderQuery.
	 */
	public void onDestroy() {
		ipLog("onDestroy");
		activity = null;
		QDSDKPay.getInstance().onDestroy();
	}
}
