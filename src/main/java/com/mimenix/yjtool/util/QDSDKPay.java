package com.mimenix.yjtool.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mimenix.yjtool.util.tool.interfac.PaySuccessInterface;

import java.util.Map;

/**
 * Payment through the channel's billing screen, which answers through onActivityResult. An answer
 * with no callback waiting is kept as an undelivered order until orderQuery hands it on.
 */
public class QDSDKPay {
	public static final String ACTION_PAY = "com.channel.pay.PAY";
	public static final int REQUEST_CODE = 0x5144;
	private static QDSDKPay instance;
	private SharedPreferences orders;
	private PaySuccessInterface waiting;

	public static synchronized QDSDKPay getInstance() {
		if (instance == null) {
			instance = new QDSDKPay();
		}
		return instance;
	}

	/** Opens the store of undelivered orders; the application calls it at start. */
	public void init(Context context) {
		orders = context.getSharedPreferences("qdsdk_orders", Context.MODE_PRIVATE);
	}

	public void pay(Activity activity, int item, float price, String name, PaySuccessInterface cb) {
		if (activity == null) {
			cb.doPayFalse(item);
			return;
		}
		waiting = cb;
		Intent order = new Intent(ACTION_PAY).setPackage(activity.getPackageName())
				.putExtra("item", item).putExtra("price", price).putExtra("name", name);
		activity.startActivityForResult(order, REQUEST_CODE);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) {
			return;
		}
		int item = data == null ? -1 : data.getIntExtra("item", -1);
		PaySuccessInterface cb = waiting;
		waiting = null;
		if (cb == null) {
			orders.edit().putString(System.nanoTime() + "", item + " " + resultCode).apply();
		} else {
			deliver(cb, item, resultCode);
		}
	}

	/** Lets go of the waiting callback with its activity; a later answer is kept as an order. */
	public void onDestroy() {
		waiting = null;
	}

	/** Hands each undelivered order to cb, then forgets it. */
	public void orderQuery(PaySuccessInterface cb) {
		Map<String, ?> kept = orders.getAll();
		orders.edit().clear().apply();
		for (Object order : kept.values()) {
			String[] parts = ((String) order).split(" ");
			deliver(cb, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
		}
	}

	private static void deliver(PaySuccessInterface cb, int item, int resultCode) {
		if (resultCode == Activity.RESULT_OK) {
			cb.doPaySuccess(item);
		} else if (resultCode == Activity.RESULT_CANCELED) {
			cb.doPayCancel(item);
		} else {
			cb.doPayFalse(item);
		}
	}
}
