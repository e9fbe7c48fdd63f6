package com.mimenix.yjtool.util.tool.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A bitmap placed at x, y in the design coordinates of a MyCanvasView, which draws it and hands it
 * the clicks that fall in btrect.
 */
public class MyImageButton {
	public Rect btrect;
	Bitmap bitmap;
	/** Smooths the bitmap when it is scaled to the screen. */
	final Paint paint = new Paint();
	ClickListn clickListn;
	ClickPositionListener clickPositionListener;

	public MyImageButton(Context context, Bitmap bitmap, int x, int y) {
		this(context, bitmap, x, y, false);
	}

	public MyImageButton(Context context, Bitmap bitmap, int x, int y, boolean filter) {
		this.bitmap = bitmap;
		btrect = new Rect(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
		paint.setFilterBitmap(filter);
	}

	public void setOnClickListen(ClickListn listener) {
		clickListn = listener;
	}

	public void setOnClickPositionListener(ClickPositionListener listener) {
		clickPositionListener = listener;
	}

	void click(int x, int y) {
		if (clickListn != null) {
			clickListn.onclick();
		}
		if (clickPositionListener != null) {
			clickPositionListener.onClick(x, y);
		}
	}
}
