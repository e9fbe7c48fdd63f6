package com.mimenix.yjtool.util.ad.interfac;

/**
 * What the SDK reports of a banner, interstitial or video ad.
 */
public interface AbcAllCallBackListener {
	void onVideoPlayComplete();

	void onAdShow();

	void onAdReady();

	void onAdFailed(String msg);

	void onAdClose();

	void onAdClick();
}
