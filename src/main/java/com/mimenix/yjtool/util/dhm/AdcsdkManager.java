/*
 * Sends a redeem code to the redeem server and hands the JSON answer's code and msg to a callback.
 * awardByADC checks the code, then a new thread builds the URL from MessageUtil's ADC_URL setting,
 * so MessageUtil.init must have run first. The thread fetches through get and posts the result
 * back through a main-looper Handler. Errors become fixed codes: -1 for an empty code, -2 for any
 * network or JSON failure.
 */
package com.mimenix.yjtool.util.dhm;

import android.os.Handler;
import android.os.Looper;

import com.mimenix.yjtool.util.ad.MessageUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Redeem codes, checked by the redeem server at the manifest's ADC_URL.
 */
public class AdcsdkManager {
	private static AdcsdkManager instance;

	public static synchronized AdcsdkManager getInstane() {
		if (instance == null) {
			instance = new AdcsdkManager();
		}
		return instance;
	}

	/**
	 * Asks the server off the main thread; its answer, or the error, comes back to cb on the main
	 * thread. An empty code fails at once.
	 */
	public void awardByADC(final String code, final AdcCallBack cb) {
		if (code == null || code.isEmpty()) {
			cb.onResult(-1, "empty code");
			return;
		}
		// Built on the calling thread but bound to the main looper, so cb runs on the main thread
		// whichever thread called.
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				int rc;
				String msg;
				try {
					// URL-encoding keeps a code with spaces, & or non-ASCII characters as one
					// query value.
					JSONObject answer = new JSONObject(get(MessageUtil.getInstance().getAdcUrl()
							+ "?code=" + URLEncoder.encode(code, "UTF-8")));
					rc = answer.getInt("code");
					msg = answer.optString("msg");
				} catch (Exception e) {
					rc = -2;
					// String.valueOf turns a null exception message into the text "null", so msg
					// is never null.
					msg = String.valueOf(e.getMessage());
				}
				final int fc = rc;
				final String fm = msg;
				main.post(new Runnable() {
					@Override
					public void run() {
						cb.onResult(fc, fm);
					}
				});
			}
		}).start();
	}

	private static String get(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// With both timeouts at 5000 ms, an unreachable server ends as -2 instead of holding the
		// thread.
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(5000);
		try (InputStream in = conn.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
