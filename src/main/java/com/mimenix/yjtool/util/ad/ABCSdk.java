package com.mimenix.yjtool.util.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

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
			new VideoDialog(activity, cb).show();
		}
	}

	private static boolean ready(Activity activity, AbcAllCallBackListener cb) {
		if (activity == null) {
			cb.onAdFailed("SDK not initialised: call YJSDKManager.init first");
			return false;
		}
		return true;
	}

	/**
	 * The simulated video: a dialog whose one button stands for the full play (VideoPlayedListener).
	 * It reports onAdShow when the dialog shows and onAdClose when it goes.
	 */
	static class VideoDialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

		final Activity activity;
		private final AbcAllCallBackListener vcbl;

		VideoDialog(Activity activity, AbcAllCallBackListener vcbl) {
			this.activity = activity;
			this.vcbl = vcbl;
		}

		void show() {
			AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("视频广告")
					.setMessage("模拟视频播放中").setCancelable(false)
					.setPositiveButton("播放完毕", new VideoPlayedListener(this, vcbl)).create();
			dialog.setOnShowListener(this);
			dialog.setOnDismissListener(this);
			dialog.show();
		}

		@Override
		public void onShow(DialogInterface dialogInterface) {
			vcbl.onAdShow();
		}

		@Override
		public void onDismiss(DialogInterface dialogInterface) {
			vcbl.onAdClose();
		}
	}

	/**
	 * Any dialog button wired to this listener reports a complete video play; the button index is not
	 * checked.
	 */
	static class VideoPlayedListener implements DialogInterface.OnClickListener {

		final VideoDialog owner;
		private final AbcAllCallBackListener vcbl;

		VideoPlayedListener(VideoDialog owner, AbcAllCallBackListener vcbl) {
			this.owner = owner;
			this.vcbl = vcbl;
		}

		@Override
		public void onClick(DialogInterface dialogInterface, int i) {
			vcbl.onVideoPlayComplete();
		}
	}
}
