/*
 * Hosts the Unity player and connects it to the YJSDKManager ad, payment and exit services. Each
 * public method starts one SDK action and passes an anonymous listener. The listener reports
 * results back through UnitySendMessage to the SDKManager object and shows toasts. The static
 * activity field, set in onCreate, is the Toast context that every listener uses, so callbacks
 * rely on onCreate having run. Most lifecycle overrides call super first and then forward the same
 * event to the SDK.
 */
package com.minezo.tss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.mimenix.yjtool.util.QDSDKPay;
import com.mimenix.yjtool.util.ad.interfac.AbcAllCallBackListener;
import com.mimenix.yjtool.util.tool.YJSDKManager;
import com.mimenix.yjtool.util.tool.interfac.ExitGameInterface;
import com.mimenix.yjtool.util.tool.interfac.PaySuccessInterface;

public class MainActivity extends UnityPlayerActivity {

	/**
	 * Static reference to the most recently created instance; assigned in onCreate and used as the
	 * Toast context inside the SDK callbacks.
	 */
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// startWKP runs at once, so the delayed init below always follows it by at least 2000 ms.
		YJSDKManager.getInstance().startWKP(this);

		// The no-argument Handler binds to the calling thread's looper, which here is the main
		// thread, so init runs on the UI thread after the delay.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				YJSDKManager.getInstance().init(MainActivity.this);
			}
		}, 2000); // 延迟初始化 单位毫秒

	}

	public void PaySelectAds() {
		// On success, buyNum is forwarded as a decimal string to OnPayReissueAds; for example, 3
		// becomes "3". Failure and cancel only log, so Unity hears nothing in those cases.
		YJSDKManager.getInstance().orderQuery(new PaySuccessInterface() {

			@Override
			public void doPaySuccess(int buyNum) {
				Log.i("计费查询成功", buyNum + "=数值");
				UnityPlayer.UnitySendMessage("SDKManager",
						"OnPayReissueAds", buyNum + "");
			}

			@Override
			public void doPayFalse(int buyNum) {
				Log.i("计费查询", "失败");
			}

			@Override
			public void doPayCancel(int buyNum) {
				Log.i("计费查询", "取消");
			}
		});
	}

	// 支付
	public void GetPayTypeNum(final int proId, final float price,
			final String proName) {
		// Only success reaches Unity: the returned id goes to GetAdsClickCallBack as text and a
		// long toast confirms it. Failure shows a toast, and cancel only logs.
		YJSDKManager.getInstance().pay(proId, price, proName,
				new PaySuccessInterface() {

					@Override
					public void doPaySuccess(int id) {
						Log.i("eclipse payID", "" + id);
						UnityPlayer.UnitySendMessage("SDKManager",
								"GetAdsClickCallBack", "" + id); // 支付ID
						Toast.makeText(activity, "支付成功", Toast.LENGTH_LONG)
								.show();
					}

					@Override
					public void doPayFalse(int arg0) {

						Log.i("支付", "失败");
						Toast.makeText(activity, "支付失败", Toast.LENGTH_LONG)
								.show();
					}

					@Override
					public void doPayCancel(int arg0) {
						Log.i("支付", "取消");
					}
				});
	}

	/**
	 * Only logs the amount; it makes no SDK call and sends nothing to Unity.
	 */
	public void OrderQuery(int money) {
		Log.i("计费查询", money + "money");
	}

	// 获取广告参数
	public void GetAdNum() {
		// getGGType is called twice, once for the message and once for the log, so each reflects
		// the SDK's value at the time of that call.
		UnityPlayer.UnitySendMessage("SDKManager", "GetJudgmentNumberAds",
				YJSDKManager.getInstance().getGGType() + "");
		Log.i("unity", "广告参数为：" + YJSDKManager.getInstance().getGGType());
	}

	// 退出游戏
	public void ExitGame() {
		// The user's choice comes back through the listener: exit sends "true" to SureExitGame,
		// and cancel sends nothing.
		YJSDKManager.getInstance().exitGame(new ExitGameInterface() {

			@Override
			public void exit() {
				System.out.println("exit====");
				UnityPlayer.UnitySendMessage("SDKManager",
						"SureExitGame", "true"); // 确定退出
			}

			@Override
			public void cancel() {
				System.out.println("cancel====");
			}
		});
		// Runs once exitGame returns, regardless of which callback is invoked.
		Log.i("unity", "exitGame");
	}

	/**
	 * Reward type from the latest ShowInsertGG1 call. The callbacks read it when they fire, not
	 * when they were created.
	 */
	protected int adTypeNum;

	// 视频广告，播放完毕后按类型发放奖励
	public void ShowInsertGG1(int type) {
		adTypeNum = type;
		// Values 1 to 7 each select a prompt toast on show and a Unity reward message on
		// completion; any other value shows the ad with neither.
		YJSDKManager.getInstance().showvabc(new AbcAllCallBackListener() {

			@Override
			public void onAdShow() {
				// 展示广告成功的方法
				System.out.println("这里是展示广告成功的方法");
				// Only the prompt differs by type here; the reward is sent only from
				// onVideoPlayComplete, so an ad closed before completion grants nothing.
				if (adTypeNum == 1) {
					Toast.makeText(activity, "观看完整视频可领取免费蛇币", Toast.LENGTH_LONG)
							.show();
				}
				if (adTypeNum == 2) {
					Toast.makeText(activity, "观看完整视频可获得更大的初始体积",
							Toast.LENGTH_LONG).show();
				}
				if (adTypeNum == 3) {
					Toast.makeText(activity, "观看完整视频可获得双倍经验奖励",
							Toast.LENGTH_LONG).show();
				}
				if (adTypeNum == 4) {
					Toast.makeText(activity, "观看完整视频可获得视频累计奖励",
							Toast.LENGTH_LONG).show();
				}
				if (adTypeNum == 5) {
					Toast.makeText(activity, "观看完整视频可获得幽灵道具奖励",
							Toast.LENGTH_LONG).show();
				}
				if (adTypeNum == 6) {
					Toast.makeText(activity, "观看完整视频可获得2倍发育速度奖励",
							Toast.LENGTH_LONG).show();
				}
				if (adTypeNum == 7) {
					Toast.makeText(activity, "观看完整视频可获得复活奖励", Toast.LENGTH_LONG)
							.show();
				}
				Log.i("unity", "展示广告成功");
			}

			@Override
			public void onAdReady() {

			}

			@Override
			public void onAdFailed(String msg) {
				System.out.println("视频失败");
				// A failed ad shows the retry toast and sends no reward message.
				Toast.makeText(activity, "视频尚未准备好，请稍后在试！", Toast.LENGTH_LONG)
						.show();
			}

			@Override
			public void onAdClose() {
				// 关闭广告时调用这个方法
				System.out.println("视频关闭");
				System.out.println("这里是关闭广告的方法");
			}

			@Override
			public void onAdClick() {
				System.out.println("点击视频");
			}

			@Override
			public void onVideoPlayComplete() {
				System.out.println("一般在这里播放完毕发放道具");
				// Each type maps to one SDKManager method, with the reward label as its argument;
				// for example, type 7 sends Resurgence.
				if (adTypeNum == 1) {
					UnityPlayer.UnitySendMessage("SDKManager",
							"AddFreeCoins", "免费蛇币");
					Toast.makeText(activity, "获取免费蛇币奖励！", Toast.LENGTH_LONG)
							.show();
				}
				if (adTypeNum == 2) {
					UnityPlayer.UnitySendMessage("SDKManager",
							"CertainLengthStart", "更大的初始体积"); // 更加长的初始长度
					Toast.makeText(activity, "观看完整视频获得更大的初始体积！",
							Toast.LENGTH_LONG).show();
				}
				if (adTypeNum == 3) {
					UnityPlayer.UnitySendMessage("SDKManager",
							"DoubleReward", "双倍经验奖励"); // 双倍奖励
					Toast.makeText(activity, "获得双倍经验奖励！", Toast.LENGTH_LONG)
							.show();
				}
				if (adTypeNum == 4) {
					UnityPlayer.UnitySendMessage("SDKManager",
							"AddAudioTimes", "视频累计奖励"); // 视频累计次数
					Toast.makeText(activity, "获得视频累计奖励！", Toast.LENGTH_LONG)
							.show();
				}
				if (adTypeNum == 5) {
					UnityPlayer.UnitySendMessage("SDKManager", "GetGhost",
							"幽灵道具奖励"); // 幽灵道具
					Toast.makeText(activity, "获得幽灵道具奖励！", Toast.LENGTH_LONG)
							.show();
				}
				if (adTypeNum == 6) {
					UnityPlayer.UnitySendMessage("SDKManager", "GetGrow",
							"2倍发育速度道具奖励"); // 2倍发育速度
					Toast.makeText(activity, "获得2倍发育速度道具奖励！",
							Toast.LENGTH_LONG).show();
				}
				if (adTypeNum == 7) {
					UnityPlayer.UnitySendMessage("SDKManager", "Resurgence",
							"复活奖励"); // 复活
					Toast.makeText(activity, "复活！", Toast.LENGTH_LONG)
							.show();
				}

			}
		});

	}

	// 视频广告
	public void ShowInsertGG2() {
		// Same showvabc call as ShowInsertGG1 but with no reward: completion only prints, and
		// nothing is sent to Unity.
		YJSDKManager.getInstance().showvabc(new AbcAllCallBackListener() {

			@Override
			public void onAdShow() {
				// 展示广告成功的方法
				System.out.println("这里是展示广告成功的方法");
				Log.i("unity", "展示广告成功");
			}

			@Override
			public void onAdReady() {

			}

			@Override
			public void onAdFailed(String msg) {
				System.out.println("视频失败");
				Toast.makeText(activity, "视频未准备好，请稍后再试", Toast.LENGTH_LONG)
						.show();
			}

			@Override
			public void onAdClose() {
				// 关闭广告时调用这个方法
				System.out.println("视频关闭");
				System.out.println("这里是关闭广告的方法");
			}

			@Override
			public void onAdClick() {
				System.out.println("点击视频");
			}

			@Override
			public void onVideoPlayComplete() {
				System.out.println("一般在这里播放完毕发放道具");
			}
		});

	}

	// 插屏广告
	public void ShowAdsGG() {
		// Uses showIabc rather than showvabc. Every callback only logs or prints, and failure
		// shows no toast, so Unity gets no result from this call.
		YJSDKManager.getInstance().showIabc(new AbcAllCallBackListener() {
			@Override
			public void onAdShow() {
				// 展示广告成功的方法
				System.out.println("这里是展示广告成功的方法");
				Log.i("unity", "展示广告成功");
			}

			@Override
			public void onAdReady() {

			}

			@Override
			public void onAdFailed(String msg) {
				System.out.println("这里是加载失败的方法");
			}

			@Override
			public void onAdClose() {
				Log.i("unity", "关闭广告成功");
			}

			@Override
			public void onAdClick() {
				System.out.println("点击广告的方法，一般在这里点击广告的时候发放道具");
				Log.i("unity", "点击广告成功");
			}

			@Override
			public void onVideoPlayComplete() {

			}
		});
	}

	/**
	 * These lifecycle overrides call super first and then pass the same event to the YJSDKManager
	 * singleton.
	 */
	@Override
	public void onResume() {
		super.onResume();
		YJSDKManager.getInstance().onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		YJSDKManager.getInstance().onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
		YJSDKManager.getInstance().onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		YJSDKManager.getInstance().onStop();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		YJSDKManager.getInstance().onNewIntentInvoked(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		YJSDKManager.getInstance().onDestroy();
	}

	@Override
	public void onRestart() {
		// Only calls super; the SDK receives no restart event.
		super.onRestart();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity results go to QDSDKPay rather than YJSDKManager, after super has handled them.
		QDSDKPay.getInstance().onActivityResult(requestCode, resultCode, data);
	}

}
