package com.mimenix.yjtool.util.tool.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

	/**
	 * Decodes an image from the assets; a missing one prints its stack trace and gives null.
	 */
	public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
		try (InputStream is = context.getAssets().open(fileName)) {
			return BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the bitmap scaled to w x h.
	 */
	public static Bitmap imgMatix(Bitmap bitmap, int w, int h) {
		return Bitmap.createScaledBitmap(bitmap, w, h, true);
	}
}
