package com.miui.zeus.mimo.sdk.listener;

/**
 * Stand-in for the splash ad service's listener: what the service reports of an ad.
 */
public interface MimoAdListener {
	void onAdPresent();

	void onAdClick();

	void onAdDismissed();

	void onAdFailed(String message);

	void onAdLoaded(int size);

	void onStimulateSuccess();
}
