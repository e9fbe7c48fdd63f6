package com.minezo.tss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Does what Android would around the app under Robolectric: starts activities from intents and
 * runs the main looper.
 */
public class Host {

	/** Starts the activity that the intent resolves to, through resume. */
	public static Activity launch(Intent intent) throws Exception {
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
				.setup().get();
	}

	/** Starts the app's launcher as the home screen does. */
	public static Activity launcher() throws Exception {
		return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName()));
	}

	/** Starts the activity that the given one asked for. */
	public static Activity next(Activity from) throws Exception {
		return launch(shadowOf(from).getNextStartedActivity());
	}

	/** Lets the billing stand-in answer the order that the payer started, as Android would. */
	public static void answerThroughBilling(Activity payer) throws Exception {
		Intent order = shadowOf(payer).getNextStartedActivityForResult().intent;
		ShadowActivity billing = shadowOf(launch(new Intent(order)));
		shadowOf(payer).receiveResult(order, billing.getResultCode(), billing.getResultIntent());
	}

	/** Plays the shown video to the end. */
	public static void playVideo() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		runFor(0);
	}

	/** Taps the shown interstitial at x, y of its 480x800 portrait design. */
	public static void tapInterstitial(int x, int y) {
		ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		tap(content.getChildAt(0), x, y, 480, 800);
	}

	/** Taps the view at x, y of a design of w x h scaled to the screen. */
	public static void tap(View view, int x, int y, int w, int h) {
		DisplayMetrics dm = view.getResources().getDisplayMetrics();
		float sx = (x + 0.5f) * dm.widthPixels / w, sy = (y + 0.5f) * dm.heightPixels / h;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sx, sy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, sx, sy, 0));
	}

	public static void runFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The messages that reached Unity, as "object.method(message)". */
	public static String unity() {
		return log("UnityPlayer");
	}

	public static String log(String tag) {
		StringBuilder sb = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			sb.append(item.msg).append('\n');
		}
		return sb.toString();
	}
}
