package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for the splash ad service: there is no ad service here, so every request is answered
 * onAdFailed, posted to the main looper as the service's network answer would come. A request
 * with no position id is refused at once by an exception.
 */
public class AdWorkerFactory {
	public static IAdWorker getAdWorker(Context context, ViewGroup container,
			final MimoAdListener listener, final AdType type) {
		return new IAdWorker() {
			@Override
			public void loadAndShow(final String posId) {
				if (posId == null || posId.isEmpty()) {
					throw new IllegalArgumentException("no position id");
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						listener.onAdFailed("no " + type + " ad for position " + posId);
					}
				});
			}

			@Override
			public void recycle() {
			}
		};
	}
}
