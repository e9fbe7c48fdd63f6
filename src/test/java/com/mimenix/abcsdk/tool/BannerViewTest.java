/*
 * Checks that a BannerView built on a bare activity keeps its description as one whole message of
 * nine characters, not split into several entries.
 */
package com.mimenix.abcsdk.tool;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mimenix.yjtool.util.ad.interfac.AbcAllCallBackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerViewTest {

	@Test
	public void keepsTheWholeDescription() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The listener does nothing, so only the banner's own state is checked.
		BannerView banner = new BannerView(activity, new AbcAllCallBackListener() {
			public void onVideoPlayComplete() {}
			public void onAdShow() {}
			public void onAdReady() {}
			public void onAdFailed(String msg) {}
			public void onAdClose() {}
			public void onAdClick() {}
		});
		assertEquals(1, banner.msg.size());
		assertEquals(9, banner.msg.get(0).length());
	}
}
