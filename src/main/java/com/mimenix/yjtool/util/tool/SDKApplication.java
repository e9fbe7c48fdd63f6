package com.mimenix.yjtool.util.tool;

import android.app.Application;

import com.minezo.tss.mi.R;
import com.mimenix.yjtool.util.QDSDKPay;
import com.mimenix.yjtool.util.ad.ABCSdk;

/**
 * The application that a game using the SDK extends: it sets the SDK up before any activity
 * starts.
 */
public class SDKApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ABCSdk.getInstance().SPLASH_POS_ID = getString(R.string.SPLASH_POS_ID);
		QDSDKPay.getInstance().init(this);
	}
}
