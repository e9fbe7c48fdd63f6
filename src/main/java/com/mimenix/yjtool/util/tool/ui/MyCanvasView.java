package com.mimenix.yjtool.util.tool.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view laid out in a design size (setWH) and scaled to the screen: it draws its image buttons
 * and hands each touch, in design coordinates, to the last-added button that holds it.
 */
public class MyCanvasView extends View {
	protected int screenWidth, screenHeight;
	protected float scalew = 1, scaleh = 1, scale = 1;
	private final List<MyImageButton> buttons = new ArrayList<MyImageButton>();

	public MyCanvasView(Context context) {
		super(context);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}

	public void setWH(int w, int h) {
		scalew = (float) screenWidth / w;
		scaleh = (float) screenHeight / h;
		scale = Math.min(scalew, scaleh);
	}

	public void addImageButton(MyImageButton button) {
		buttons.add(button);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (MyImageButton b : buttons) {
			Rect r = b.btrect;
			canvas.drawBitmap(b.bitmap, null, new RectF(r.left * scalew, r.top * scaleh,
					r.right * scalew, r.bottom * scaleh), b.paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) (event.getX() / scalew), y = (int) (event.getY() / scaleh);
		for (int i = buttons.size() - 1; i >= 0; i--) {
			if (buttons.get(i).btrect.contains(x, y)) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					buttons.get(i).click(x, y);
				}
				return true;
			}
		}
		// A touch beside every button goes on to the views below.
		return false;
	}
}
