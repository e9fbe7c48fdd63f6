package com.mimenix.yjtool.util.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mimenix.yjtool.util.ad.interfac.AbcAllCallBackListener;

/**
 * The simulated video: a dialog whose one button stands for the full play (ABCSdk$3$2$1). It
 * reports onAdShow when the dialog shows and onAdClose when it goes.
 */
class ABCSdk$3$2 implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

	final Activity activity;
	private final AbcAllCallBackListener vcbl;

	ABCSdk$3$2(Activity activity, AbcAllCallBackListener vcbl) {
		this.activity = activity;
		this.vcbl = vcbl;
	}

	void show() {
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("视频广告")
				.setMessage("模拟视频播放中").setCancelable(false)
				.setPositiveButton("播放完毕", new ABCSdk$3$2$1(this, vcbl)).create();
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
