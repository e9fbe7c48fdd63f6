package com.mimenix.yjtool.util.ad;

import android.app.Activity;
import android.app.Dialog;

import com.mimenix.abcsdk.tool.AbcView;
import com.mimenix.abcsdk.tool.BannerView;
import com.mimenix.yjtool.util.ad.interfac.AbcAllCallBackListener;

/**
 * The SDK's ads, simulated on screen by its own views on the activity that YJSDKManager.init
 * gave; only the splash goes to the outside ad service, at SPLASH_POS_ID.
 */
public class ABCSdk {
	private static ABCSdk instance;

	/** Set from the string resource SPLASH_POS_ID when the application starts. */
	public String SPLASH_POS_ID;

	public static synchronized ABCSdk getInstance() {
		if (instance == null) {
			instance = new ABCSdk();
		}
		return instance;
	}

	/** The banner, added on top of the activity's content. */
	public void showbabc(Activity activity, AbcAllCallBackListener cb) {
		if (ready(activity, cb)) {
			new BannerView(activity, cb);
		}
	}

	/** The interstitial, a full-screen dialog. */
	public void showIabc(Activity activity, AbcAllCallBackListener cb) {
		if (ready(activity, cb)) {
			Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
			dialog.setContentView(new AbcView(activity, dialog, cb));
			dialog.show();
		}
	}

	/** The rewarded video, a dialog whose button stands for playing it to the end. */
	public void showvabc(Activity activity, AbcAllCallBackListener cb) {
		if (ready(activity, cb)) {
			new ABCSdk$3$2(activity, cb).show();
		}
	}

	private static boolean ready(Activity activity, AbcAllCallBackListener cb) {
		if (activity == null) {
			cb.onAdFailed("SDK not initialised: call YJSDKManager.init first");
			return false;
		}
		return true;
	}
}
