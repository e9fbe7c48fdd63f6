package com.example.amyyjtoolsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.channel.redeem.RedeemServer;
import com.minezo.tss.Host;
import com.minezo.tss.R;
import com.mimenix.yjtool.util.QDSDKPay;
import com.mimenix.yjtool.util.tool.YJSDKManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The SDK's demo screen, driven through its buttons and keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DemoTest {
	/**
	 * Kept so a test can take the activity through pause, stop and destroy.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity demo;

	@Before
	public void startDemo() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		demo = controller.get();
	}

	private void click(int id) {
		demo.findViewById(id).performClick();
	}

	private String redeem(String code) throws InterruptedException {
		((EditText) demo.findViewById(R.id.editText1)).setText(code);
		// Counting toasts, rather than reading text, tells a new answer from the one before.
		int toasts = ShadowToast.shownToastCount();
		click(R.id.button3);
		// The answer arrives from another thread, so this polls in 10 ms steps with Host.runFor(0)
		// between them, giving up after 500 rounds (about five seconds); on timeout it returns
		// whatever toast came last.
		for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toasts; i++) {
			Thread.sleep(10);
			Host.runFor(0);
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void startSetsUpSdkAndForwardsLifecycle() {
		assertEquals(MainActivity.redeemCode, ((EditText) demo.findViewById(R.id.editText1)).getText().toString());
		// The lifecycle calls must reach the SDK log in this order, one per line.
		assertTrue(Host.log(YJSDKManager.TAG).contains("init\nonStart\nonResume"));
	}

	@Test
	public void redeemCodeOnceThenUsed() throws Exception {
		RedeemServer server = DemoStart.startRedeemServer();
		try {
			assertEquals("兑换成功发放道具", redeem(MainActivity.redeemCode));
			// The second use of the same code must be refused by the server with code 2.
			assertEquals("兑换失败code:2,msg:code already used", redeem(MainActivity.redeemCode));
		} finally {
			server.stop();
		}
	}

	@Test
	public void emptyCodeFailsWithoutServer() throws Exception {
		// An empty code never leaves the device: AdcsdkManager answers -1 before starting a
		// thread.
		assertTrue(redeem("").startsWith("兑换失败code:-1,msg:"));
	}

	@Test
	public void unreachableServerFails() throws Exception {
		// No server is started here, so the request fails inside the thread and maps to -2.
		assertTrue(redeem("abc").startsWith("兑换失败code:-2,msg:"));
	}

	@Test
	public void payUnpaidThroughBillingThenPaid() throws Exception {
		click(R.id.button1);
		Host.answerThroughBilling(demo);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		click(R.id.button1);
		Intent order = shadowOf(demo).getNextStartedActivityForResult().intent;
		// Request code 0 does not match QDSDKPay.REQUEST_CODE, so QDSDKPay returns early and the
		// latest toast must still be the earlier failure.
		demo.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtras(order));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		// receiveResult answers with the request code the order was started with, so this
		// RESULT_OK reaches the waiting callback.
		shadowOf(demo).receiveResult(order, Activity.RESULT_OK, new Intent().putExtras(order));
		assertEquals("支付成功发放道具", ShadowToast.getTextOfLatestToast());
		// One successful payment must grant exactly one item.
		assertEquals("1", ((TextView) demo.findViewById(R.id.textView2)).getText().toString());
	}

	@Test
	public void payCancelled() {
		click(R.id.button1);
		Intent order = shadowOf(demo).getNextStartedActivityForResult().intent;
		// Null data still reaches deliver: the item becomes -1 and RESULT_CANCELED selects
		// doPayCancel.
		shadowOf(demo).receiveResult(order, Activity.RESULT_CANCELED, null);
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void orderPaidWhileDemoWasRecreatedIsGrantedOnce() {
		click(R.id.button1);
		Intent order = shadowOf(demo).getNextStartedActivityForResult().intent;
		// Destroying is expected to drop QDSDKPay's waiting callback, so the answer below is
		// stored as an undelivered order.
		controller.pause().stop().destroy();
		startDemo();
		demo.onActivityResult(QDSDKPay.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtras(order));
		Host.runFor(2000);
		assertEquals("发放道具A", ShadowToast.getTextOfLatestToast());
		int toasts = ShadowToast.shownToastCount();
		// orderQuery clears the stored orders before delivering them, so a second query must add
		// no toast.
		demo.orderQuery();
		Host.runFor(2000);
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void bannerShowsAndCloseHidesIt() {
		click(R.id.button2);
		ViewGroup content = demo.findViewById(android.R.id.content);
		View banner = content.getChildAt(content.getChildCount() - 1);
		assertEquals(View.VISIBLE, banner.getVisibility());
		Host.tap(banner, 240, 760, 480, 800);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// Only this second tap, near the banner's left end, is expected to hide it.
		Host.tap(banner, 15, 735, 480, 800);
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}

	@Test
	public void interstitialShowsAndCloses() {
		click(R.id.button4);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Host.tapInterstitial(370, 270);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void videoPlaysToTheEnd() {
		click(R.id.button5);
		Host.runFor(0);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Host.playVideo();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void moreGamesOpensTheAddress() {
		click(R.id.button6);
		Intent view = shadowOf(demo).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The address comes from the manifest's MORE_GAME_URL through MessageUtil.
		assertEquals("http://127.0.0.1:18322/moregame", view.getDataString());
	}

	@Test
	public void backKeyAsksToExitAndStays() {
		demo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.runFor(0);
		assertFalse(dialog.isShowing());
		// The SDK's exit dialog only reports the choice, so the demo must stay open after
		// confirming.
		assertFalse(demo.isFinishing());
	}

	@Test
	public void printlogReachesSdkLog() {
		demo.printlog("x");
		// The surrounding newlines make the match a whole log line.
		assertTrue(Host.log(YJSDKManager.TAG).contains("\nx\n"));
	}
}
