/*
 * Splash screen that opens the main activity. Its class name comes from the MAIN_ACTIVITY
 * meta-data entry. When MessageUtil reports ads on, a Mimo splash ad loads into the layout's
 * container. Dismissal, failure or an exception while setting up all lead to nextAct. While the
 * container is visible, the back key is swallowed.
 */
package com.mimenix.yjtool.util.ad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;
import com.minezo.tss.mi.R;

public class SplashActivity extends Activity {

	private static final String TAG = "HorizonSplash";
	private IAdWorker mWorker;
	private ViewGroup mContainer;
    private Class actClass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before getGGOpen is read further down.
		MessageUtil.getInstance().init(this);
		System.out.println("=================SplashActivity oncreate");

		ApplicationInfo info= null;
		try {
			info = getPackageManager().getApplicationInfo( getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// GET_META_DATA is needed for metaData to hold the manifest entry read here.
		String mainActivityName = info.metaData.getString("MAIN_ACTIVITY");
		try {
			actClass=Class.forName(mainActivityName);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
				setContentView(R.layout.splashad);
				mContainer = findViewById(R.id.splash_ad_container);
		// ads switched off: go straight to the main activity
		if(MessageUtil.getInstance().getGGOpen()== 0){
			startActivity(new Intent(this, actClass));
			finish();
		}else{
		try {


			// Only onAdDismissed and onAdFailed move on; the other callbacks log or do nothing.
			mWorker = AdWorkerFactory.getAdWorker(this, mContainer, new MimoAdListener() {
				@Override
				public void onAdPresent() {
					Log.d(TAG, "onAdPresent");
				}

				@Override
				public void onAdClick() {
					Log.d(TAG, "onAdClick");
				}

				@Override
				public void onAdDismissed() {
					Log.d(TAG, "onAdDismissed");
					nextAct();
				}

				@Override
				public void onAdFailed(String s) {
					Log.e(TAG, "ad fail message : " + s);
					nextAct();

				}

				@Override
				public void onAdLoaded(int i) {

				}

				@Override
				public void onStimulateSuccess() {
				}
			}, AdType.AD_SPLASH);

			System.out.println("SPLASH_POS_ID:"+ABCSdk.getInstance().SPLASH_POS_ID);
			// Loads the ad into mContainer using the position id held by ABCSdk.
			mWorker.loadAndShow(ABCSdk.getInstance().SPLASH_POS_ID);
		} catch (Exception e) {
			e.printStackTrace();
			// Hiding the container lets the back key work again, since dispatchKeyEvent only
			// blocks it while the container is visible; the game opens as when the ad fails.
			mContainer.setVisibility(View.GONE);
			nextAct();
		}
		}
	}

	/**
	 * Finishing the splash keeps it out of the back stack, so back from the game does not return
	 * here.
	 */
	public void nextAct(){
		startActivity(new Intent(this, actClass));

		finish();
	}

	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
			// When ads are off, mWorker was never assigned; the catch absorbs the resulting
			// exception.
			mWorker.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mContainer.getVisibility() == View.VISIBLE) {
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}
}
