package com.mimenix.yjtool.util.ad;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The SDK's settings, read from the manifest's meta-data.
 */
public class MessageUtil {
	private static MessageUtil instance;
	private int ggOpen, ggType;
	private String adcUrl, moreGameUrl;

	public static synchronized MessageUtil getInstance() {
		if (instance == null) {
			instance = new MessageUtil();
		}
		return instance;
	}

	public void init(Context context) {
		try {
			Bundle meta = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			ggOpen = meta.getInt("GG_OPEN");
			ggType = meta.getInt("GG_TYPE");
			adcUrl = meta.getString("ADC_URL");
			moreGameUrl = meta.getString("MORE_GAME_URL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/** The ads switch: 0 is off. */
	public int getGGOpen() {
		return ggOpen;
	}

	/** The ad type, told to the game. */
	public int getGGType() {
		return ggType;
	}

	/** The redeem server's address. */
	public String getAdcUrl() {
		return adcUrl;
	}

	/** The "more games" page. */
	public String getMoreGameUrl() {
		return moreGameUrl;
	}
}
