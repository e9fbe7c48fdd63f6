/*
 * Sets up a demo screen for an SDK. onCreate starts and initialises the YJSDKManager singleton
 * before initUi wires six buttons to it: code redemption, a payment, three ad calls with
 * listeners, and moreGame. Lifecycle callbacks, activity results and the back key are all passed
 * on to the SDK. Two seconds after creation, a delayed order query sends any item the SDK reports
 * to orderQueryAward. The only mutable state is gooditemnum, which grows by one on each successful
 * payment and is shown in textView2.
 */
package com.example.amyyjtoolsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.minezo.tss.R;
import com.mimenix.yjtool.util.QDSDKPay;
import com.mimenix.yjtool.util.ad.interfac.AbcAllCallBackListener;
import com.mimenix.yjtool.util.dhm.AdcCallBack;
import com.mimenix.yjtool.util.dhm.AdcsdkManager;
import com.mimenix.yjtool.util.tool.YJSDKManager;
import com.mimenix.yjtool.util.tool.interfac.ExitGameInterface;
import com.mimenix.yjtool.util.tool.interfac.PaySuccessInterface;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	EditText et;
	/**
	 * Pre-fills the redemption field. It is public static, so other code can replace it, but a new
	 * value only reaches the field the next time initUi runs.
	 */
	public static String redeemCode = "rd8qh9bemjea";
	/**
	 * Starts at zero for each new activity instance and is never saved, so recreating the activity
	 * resets the displayed count.
	 */
	int gooditemnum = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Both SDK calls run before initUi, so the singleton is prepared before any button
		// listener can call into it.
		YJSDKManager.getInstance().startWKP(this);
		YJSDKManager.getInstance().init(this);
		initUi();
		orderQuery();

        System.out.println("当前广告值:" + YJSDKManager.getInstance().getGGType());
	}

	/**
	 * Prints the string, then sends it as the single argument to YJSDKManager.ipLog through
	 * reflection instead of a direct call.
	 */
	public void printlog(String str) {
		System.out.println(str);
		List<Object> list = new ArrayList<Object>();
		list.add(str);
		// The class and method are looked up by name at runtime, so a rename is not caught at
		// compile time: the name must follow the SDK's package. The list holds the single argument.
		ReflectMethodUtil.executeReflectMethod(
				"com.mimenix.yjtool.util.tool.YJSDKManager", "ipLog", list);
		System.out.println("diao yong fanshe");

	}

	public void initUi() {
		// 兑换码
		et = findViewById(R.id.editText1);
		// et is kept as a field because the redeem listener reads its text when tapped, so a code
		// the user edits replaces this pre-filled value.
		et.setText(redeemCode);

		Button redeemButton = findViewById(R.id.button3);
		redeemButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String code = et.getText().toString();
				AdcsdkManager.getInstane().awardByADC(code, new AdcCallBack() {

					@Override
					public void onResult(int code, String msg) {
						// Only result code 0 counts as success. Any other value shows the code and
						// message, e.g. code 5 with msg "x" shows 兑换失败code:5,msg:x.
						if (code == 0) {
							Toast.makeText(MainActivity.this, "兑换成功发放道具",
									Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(MainActivity.this,
									"兑换失败code:" + code + ",msg:" + msg,
									Toast.LENGTH_LONG).show();
						}
					}
				});
			}
		});

		Button payButton = findViewById(R.id.button1);
		payButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Pays for item 0 at 0.01 under the name 道具1. The goodItem passed to each callback
				// comes from the SDK and is not read here.
				YJSDKManager.getInstance().pay(0, 0.01f, "道具1",
						new PaySuccessInterface() {

							@Override
							public void doPaySuccess(int goodItem) {
								YJSDKManager.getInstance().toastShow("支付成功发放道具");
								System.out.println("支付成功发放道具");

								// Each success adds one and rewrites textView2, e.g. three
								// successful payments show "3". The view is looked up again on
								// every success instead of being cached.
								gooditemnum++;
								TextView tv = findViewById(R.id.textView2);
								tv.setText(gooditemnum + "");
							}

							@Override
							public void doPayFalse(int goodItem) {
								// Failure and cancel only show a toast and print, leaving
								// gooditemnum unchanged.
								YJSDKManager.getInstance().toastShow("支付失败");
								System.out.println("支付失败");

							}

							@Override
							public void doPayCancel(int goodItem) {
								YJSDKManager.getInstance().toastShow("支付取消");
								System.out.println("支付取消");

							}
						});

			}
		});

		Button bannerButton = findViewById(R.id.button2);
		bannerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Every callback of this listener is empty, so no outcome of showbabc changes this
				// activity.
				YJSDKManager.getInstance().showbabc(
						new AbcAllCallBackListener() {

							@Override
							public void onVideoPlayComplete() {

							}

							@Override
							public void onAdShow() {

							}

							@Override
							public void onAdReady() {

							}

							@Override
							public void onAdFailed(String msg) {

							}

							@Override
							public void onAdClose() {

							}

							@Override
							public void onAdClick() {

							}
						});

			}
		});

		Button interstitialButton = findViewById(R.id.button4);
		interstitialButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// These callbacks only print. Nothing is granted here, even though the onAdClick
				// text says items are usually granted on click.
				YJSDKManager.getInstance().showIabc(
						new AbcAllCallBackListener() {

							@Override
							public void onVideoPlayComplete() {

							}

							@Override
							public void onAdShow() {
								System.out.println("这里是展示广告成功的方法");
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
								System.out.println("这里是关闭广告的方法");

							}

							@Override
							public void onAdClick() {
								System.out
										.println("点击广告的方法，一般在这里点击广告的时候发放道具");

							}
						});

			}
		});

		Button videoButton = findViewById(R.id.button5);
		videoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only onVideoPlayComplete is marked as the point to grant an item, and it just
				// prints.
				YJSDKManager.getInstance().showvabc(
						new AbcAllCallBackListener() {

							@Override
							public void onVideoPlayComplete() {
								System.out.println("一般在这里播放完毕发放道具");

							}

							@Override
							public void onAdShow() {

							}

							@Override
							public void onAdReady() {

							}

							@Override
							public void onAdFailed(String msg) {
								System.out.println("视频失败");
							}

							@Override
							public void onAdClose() {
								System.out.println("视频关闭");

							}

							@Override
							public void onAdClick() {
								System.out.println("点击视频");
							}
						});

			}
		});

		Button moreGameButton = findViewById(R.id.button6);
		moreGameButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("push--");
				YJSDKManager.getInstance().moreGame();
			}
		});

	}

	/**
	 * 订单查询处理
	 */
	public void orderQuery() {// 每次启动游戏查询是否有没有发放的订单
		System.err.println("订单查询功能");
		// The no-argument Handler is tied to the looper of the thread running onCreate, so the
		// query runs on the UI thread 2000 ms later. Nothing cancels it in onDestroy.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				System.err.println("订单查询功能1");
				YJSDKManager.getInstance().orderQuery(
						new PaySuccessInterface() {

							@Override
							public void doPaySuccess(int goodItem) {
								// Only a reported success leads to an award. doPayFalse and
								// doPayCancel return without doing anything.
								orderQueryAward(goodItem);
							}

							@Override
							public void doPayFalse(int goodItem) {
								return;
							}

							@Override
							public void doPayCancel(int goodItem) {
								return;
							}
						});

			}
		}, 2000);

	}

	public void orderQueryAward(int goodItem) {
		// Maps item numbers 0 to 3 to a toast each. Any other number, e.g. 4, matches no case and
		// shows nothing. No case changes gooditemnum.
		switch (goodItem) {
		case 0:
			Toast.makeText(MainActivity.this, "发放道具A", Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(MainActivity.this, "发放道具b", Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(MainActivity.this, "发放道具c", Toast.LENGTH_LONG).show();
			break;
		case 3:
			Toast.makeText(MainActivity.this, "发放道具d", Toast.LENGTH_LONG).show();
			break;
		}
	}

	/**
	 * onResume方法
	 */
	@Override
	public void onResume() {
		super.onResume();
		System.out.println("onResume");
		// Each lifecycle method calls super first and then the matching YJSDKManager method.
		YJSDKManager.getInstance().onResume();
	}

	/**
	 * onPause方法
	 */
	@Override
	public void onPause() {
		super.onPause();
		YJSDKManager.getInstance().onPause();
	}

	/**
	 * onStart方法
	 */
	@Override
	public void onStart() {
		super.onStart();
		YJSDKManager.getInstance().onStart();
	}

	/**
	 * onStop方法
	 */
	@Override
	public void onStop() {
		super.onStop();
		System.out.println("onStop");
		YJSDKManager.getInstance().onStop();
	}

	/**
	 * onNewIntent方法(唤醒游戏)
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		YJSDKManager.getInstance().onNewIntentInvoked(intent);
	}

	/**
	 * onDestroy方法(关闭游戏)
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy");
		YJSDKManager.getInstance().onDestroy();
	}

	/**
	 * onRestart方法(再次启动游戏)
	 */
	@Override
	public void onRestart() {
		// Calls only super; the SDK gets no restart hook.
		super.onRestart();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Activity results go to QDSDKPay, a separate singleton from YJSDKManager.
		QDSDKPay.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 键盘事件监听函数，返回键交由SDK的退出流程处理
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean useDefault = true;
		// Returning false without calling super stops the default back action. Both exit callbacks
		// only print, so this code never finishes the activity on exit. Every other key goes to
		// super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			useDefault = false;

			YJSDKManager.getInstance().exitGame(new ExitGameInterface() {

				@Override
				public void exit() {
                    System.out.println("exit====");

				}

				@Override
				public void cancel() {
					System.out.println("cancel====");

				}
			});

		}
		return useDefault ? super.onKeyDown(keyCode, event) : false;
	}

}
