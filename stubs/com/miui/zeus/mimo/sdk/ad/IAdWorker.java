package com.miui.zeus.mimo.sdk.ad;

/**
 * Stand-in for the splash ad service's worker: only the calls that SplashActivity makes.
 */
public interface IAdWorker {
	void loadAndShow(String posId) throws Exception;

	void recycle() throws Exception;
}
