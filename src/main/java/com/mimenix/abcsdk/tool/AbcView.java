/*
 * Shows a canvas-drawn dialog ad: an asset image resized to 300x300 and centred in an 800x480
 * design space (480x800 when the screen is taller than wide), with a close button on its top-right
 * corner. Tapping the image reports onAdClick; tapping close reports onAdClose, then dismisses the
 * given dialog. onAdShow fires during construction.
 */
package com.mimenix.abcsdk.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.mimenix.yjtool.util.ad.interfac.AbcAllCallBackListener;
import com.mimenix.yjtool.util.tool.ui.ClickListn;
import com.mimenix.yjtool.util.tool.ui.ClickPositionListener;
import com.mimenix.yjtool.util.tool.ui.ImageUtil;
import com.mimenix.yjtool.util.tool.ui.MyCanvasView;
import com.mimenix.yjtool.util.tool.ui.MyImageButton;

public class AbcView extends MyCanvasView{
	Context paraContext;
	Bitmap bg;
	AbcAllCallBackListener listener;
	
	public AbcView(Context context,final Dialog dia,AbcAllCallBackListener listener) {
		super(context);
		paraContext=context;
		bg= ImageUtil.getImageFromAssetsFile(paraContext, "extendsImage/bg.png");
		
		setWH(800, 480);	
		
		// w and h track the design size passed to setWH, so the positions below use the same space
		// in either orientation.
		int w=800,h=480;
		if(screenHeight>screenWidth){
			setWH(480, 800);	
			w=480;
			h=800;
		}
		this.listener=listener;
		listener.onAdShow();
		bg=ImageUtil.imgMatix(bg,300,300);
		System.out.println(bg.getWidth()+"=========,"+bg.getHeight());
		System.out.println(screenWidth+"=========,"+screenHeight);
		// Centres the image: with w=800, h=480 and a 300x300 bitmap, the top-left is (400-150,
		// 240-150) = (250, 90).
		MyImageButton bgimg=new MyImageButton(paraContext,bg,w/2-bg.getWidth()/2,h/2-bg.getHeight()/2,true);
		bgimg.setOnClickPositionListener(new ClickPositionListener(){
			@Override
			public void onClick(int x, int y){
				listener.onAdClick();
			}
		});
		addImageButton(bgimg);
		
		// 关闭小按钮
		Bitmap cimg= ImageUtil.getImageFromAssetsFile(paraContext, "extendsImage/dialog_close.png");
		
		// 第四个参数调整这个关闭按钮的位置
		System.out.println(bgimg.btrect.left+"<,"+bgimg.btrect.right);
		System.out.println((w/2-bg.getWidth()/2)+","+(w/2+bg.getWidth()/2));
		// Aligns the close button's right edge and top edge with the background's; in the example
		// it starts at x = 550 minus the close bitmap's width, y = 90.
		MyImageButton close=new MyImageButton(paraContext,cimg,w/2+bg.getWidth()/2-cimg.getWidth(),h/2-bg.getHeight()/2,false);
		close.setOnClickListen(new ClickListn(){

	
		@Override
			public void onclick() {
			listener.onAdClose();
			dia.dismiss();
			}
		});
		addImageButton(close);		
		
	}	

}
