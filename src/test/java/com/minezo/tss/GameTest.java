/*
 * Robolectric tests for the game's MainActivity and SplashActivity, calling the methods Unity's
 * scripts call and checking toasts, dialogs, started activities, the log and the messages Host
 * records for Unity. SDK singletons outlive each test, so endEarlierGame calls
 * YJSDKManager.onDestroy first to drop any activity and waiting payment left by an earlier test.
 * startGame sets up the activity and runs 2000 ms, so the delayed init has happened before a test
 * calls in.
 */
package com.minezo.tss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.mimenix.yjtool.util.QDSDKPay;
import com.mimenix.yjtool.util.ad.ABCSdk;
import com.mimenix.yjtool.util.ad.SplashActivity;
import com.mimenix.yjtool.util.tool.YJSDKManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's main activity, called as Unity's scripts call it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private ActivityController<MainActivity> controller;
	private MainActivity game;

	@Before
	public void endEarlierGame() {
		YJSDKManager.getInstance().onDestroy();
	}

	private void startGame() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		game = controller.get();
		// Without this run the SDK holds no activity yet and ads answer not ready, as the launcher
		// test shows.
		Host.runFor(2000);
	}

	@Test
	public void launcherAsksForSplashAdThenOpensGameWhichInitsTwoSecondsLater() throws Exception {
		Activity splash = Host.launcher();
		// The splash's request to the outside ad service is expected to fail here, yet the splash
		// still finishes.
		assertTrue(Host.log("HorizonSplash").contains("ad fail message"));
		assertTrue(splash.isFinishing());
		MainActivity main = (MainActivity) Host.next(splash);
		main.ShowAdsGG();
		// Before the delayed init, ABCSdk.ready sees no activity and reports onAdFailed, so no
		// dialog appears.
		assertNull(ShadowDialog.getLatestDialog());
		Host.runFor(2000);
		main.ShowAdsGG();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void adsOffGoesStraightToGame() throws Exception {
		// Setting GG_OPEN to 0 in the package meta-data before launch turns the ads switch off
		// when MessageUtil reads it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.minezo.tss").applicationInfo.metaData.putInt("GG_OPEN", 0);
		Activity splash = Host.launcher();
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// An empty HorizonSplash log shows no splash ad was requested.
		assertEquals("", Host.log("HorizonSplash"));
	}

	@Test
	public void splashAdThatCannotLoadStillOpensGame() throws Exception {
		ABCSdk.getInstance().SPLASH_POS_ID = "";
		Activity splash = Host.launcher();
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backKeyIsHeldWhileSplashShows() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(splash.dispatchKeyEvent(down));
		// changeAction copies the down event with a new action, so the pair forms one back press.
		assertTrue(splash.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP)));
		assertFalse(splash.isFinishing());
	}

	@Test
	public void adNumGoesToUnity() {
		startGame();
		game.GetAdNum();
		assertTrue(Host.unity().contains("SDKManager.GetJudgmentNumberAds(1)"));
	}

	@Test
	public void payFailsThroughBillingAndSucceedsWhenPaid() throws Exception {
		startGame();
		game.GetPayTypeNum(3, 6f, "蛇币");
		Host.answerThroughBilling(game);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		game.GetPayTypeNum(3, 6f, "蛇币");
		Intent order = shadowOf(game).getNextStartedActivityForResult().intent;
		// The order's own request code lets QDSDKPay deliver RESULT_OK as doPaySuccess for item 3.
		shadowOf(game).receiveResult(order, Activity.RESULT_OK, new Intent().putExtras(order));
		assertTrue(Host.unity().contains("SDKManager.GetAdsClickCallBack(3)"));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void orderPaidWhileGameWasRecreatedIsReissuedToUnity() {
		startGame();
		game.GetPayTypeNum(2, 6f, "蛇币");
		Intent order = shadowOf(game).getNextStartedActivityForResult().intent;
		controller.pause().stop().destroy();
		startGame();
		game.onActivityResult(QDSDKPay.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtras(order));
		// The answer finds no waiting callback and is kept as an order, so Unity hears nothing
		// yet.
		assertEquals("", Host.unity());
		// PaySelectAds is expected to run the order query, which reissues item 2 to Unity.
		game.PaySelectAds();
		assertTrue(Host.unity().contains("SDKManager.OnPayReissueAds(2)"));
	}

	@Test
	public void orderQueryOnlyLogs() {
		startGame();
		game.OrderQuery(6);
		assertTrue(Host.log("计费查询").contains("6money"));
		assertEquals("", Host.unity());
	}

	@Test
	public void exitConfirmedTellsUnityAndCancelDoesNot() {
		startGame();
		game.ExitGame();
		// Cancel comes first, so only the later confirm can have sent the exit message.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Host.runFor(0);
		assertEquals("", Host.unity());
		game.ExitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.runFor(0);
		assertTrue(Host.unity().contains("SDKManager.SureExitGame(true)"));
	}

	@Test
	public void rewardedVideoHintsAndRewardsOnlyKnownTypes() {
		startGame();
		// Type 1 gets a hint toast before the video and a reward after it.
		game.ShowInsertGG1(1);
		Host.runFor(0);
		assertEquals("观看完整视频可领取免费蛇币", ShadowToast.getTextOfLatestToast());
		Host.playVideo();
		assertTrue(Host.unity().contains("SDKManager.AddFreeCoins(免费蛇币)"));
		assertEquals("获取免费蛇币奖励！", ShadowToast.getTextOfLatestToast());
		int toasts = ShadowToast.shownToastCount();
		String sent = Host.unity();
		// Type 8 still plays the video but must add no toast and no Unity message.
		game.ShowInsertGG1(8);
		Host.playVideo();
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertEquals(sent, Host.unity());
	}

	@Test
	public void plainVideoGivesNoReward() {
		startGame();
		game.ShowInsertGG2();
		Host.playVideo();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("", Host.unity());
	}

	@Test
	public void interstitialReportsClickAndClose() {
		startGame();
		game.ShowAdsGG();
		// The first tap is expected to count as a click, the second to close the dialog.
		Host.tapInterstitial(240, 400);
		assertTrue(Host.log("unity").contains("点击广告成功"));
		Host.tapInterstitial(355, 265);
		assertTrue(Host.log("unity").contains("关闭广告成功"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void afterDestroyVideoIsNotReady() {
		startGame();
		// After destroy the SDK holds no activity, so the video fails in ABCSdk.ready and the game
		// shows its not-ready toast.
		controller.pause().stop().destroy();
		assertTrue(Host.log(YJSDKManager.TAG).contains("onPause\nonStop\nonDestroy"));
		game.ShowInsertGG1(1);
		assertEquals("视频尚未准备好，请稍后在试！", ShadowToast.getTextOfLatestToast());
	}
}
