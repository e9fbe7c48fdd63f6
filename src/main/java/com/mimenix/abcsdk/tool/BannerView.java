/*
 * Adds a canvas-drawn banner ad to an Activity's content and reports onAdShow once its text is
 * ready. The constructor fills title and msg first; the inner view's onDraw reads both. The banner
 * sits along the bottom of an 800x480 or 480x800 design space, with text painted over it. Tapping
 * the banner reports onAdClick; the close button hides the view and reports onAdClose.
 */
package com.mimenix.abcsdk.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import com.mimenix.yjtool.util.ad.interfac.AbcAllCallBackListener;
import com.mimenix.yjtool.util.tool.ui.ClickListn;
import com.mimenix.yjtool.util.tool.ui.ClickPositionListener;
import com.mimenix.yjtool.util.tool.ui.ImageUtil;
import com.mimenix.yjtool.util.tool.ui.MyCanvasView;
import com.mimenix.yjtool.util.tool.ui.MyImageButton;

import java.util.ArrayList;
import java.util.List;

public class BannerView {
	nativeAbcView adView;
	Bitmap bg;
	FrameLayout.LayoutParams vlp;
	AbcAllCallBackListener listener;
	String title;
	/**
	 * Description split into chunks of at most 14 characters; onDraw paints one chunk per line.
	 */
	List<String> msg=new ArrayList<String>();
	boolean isSuccess;
	
	public BannerView(final Context context,AbcAllCallBackListener listener){
		this.listener=listener;
		
		
		
		title="\u5e7f\u544a\u6807\u9898"; 
		String ms="\u5e7f\u544a\u63cf\u8ff0\uff1a\u6a21\u62df\u5e7f\u544a";
		
		
		int lineLength=14;
		// Splits into 14-character pieces: a 30-character text gives 14, 14 and 2. A text of 14 or
		// fewer stays whole as a single entry.
		while(ms.length()>lineLength){				
			msg.add(ms.substring(0, lineLength));
			ms=ms.substring(lineLength, ms.length());			
		}
		msg.add(ms);
		listener.onAdShow();
		System.out.println("msg"+msg);
		System.out.println("title"+title);
		
		adView=new nativeAbcView(context);		
		vlp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		((Activity)context).addContentView(adView,vlp);

	}
	
	class nativeAbcView extends MyCanvasView{
		public Context context;
		public nativeAbcView(final Context context){			
			super(context);
			this.context=context;
			
			if(screenWidth>screenHeight){
				setWH(800,480);
			}else{
				setWH(480,800);
			}
			
			int bgx=150,bgy=400;
			try{
		
					
					// Assigns the outer BannerView's bg field. If loading or resizing throws, bg
					// keeps its earlier value.
					bg= ImageUtil.getImageFromAssetsFile(context, "extendsImage/adv.png");

					if(screenWidth>screenHeight){
							
					bg=ImageUtil.imgMatix(bg,500,80);
					}else{
							
					bg=ImageUtil.imgMatix(bg,480,80);

					};
			

			}catch(Exception e){
				e.printStackTrace();

			}
			
	
		
		// Portrait puts the 480x80 banner at (0, 720), spanning the full width of the bottom 80
		// units. Landscape keeps (150, 400), so the 500x80 banner covers x 150..650 and y
		// 400..480.
		if(screenHeight>screenWidth){
		bgx=0;bgy=720;
			}
		final MyImageButton mbbg=new MyImageButton(context,bg,bgx,bgy); addImageButton(mbbg);
		
		
		Bitmap closeb=ImageUtil.getImageFromAssetsFile(context, "extendsImage/adclose.png");
		
		closeb=ImageUtil.imgMatix(closeb, 30, 30);
		// The close button shares the banner's origin, so it covers the banner's top-left corner.
		MyImageButton close=new MyImageButton(context,closeb,bgx,bgy);  
		
		
		      mbbg.setOnClickPositionListener(new ClickPositionListener(){
					@Override
					public void onClick(int x, int y){
						
						listener.onAdClick();				
						}
					});	      
		close.setOnClickListen(new ClickListn(){
			
			@Override
				public void onclick() {
				// Only hides the view; it stays in the content view.
				nativeAbcView.this.setVisibility(View.INVISIBLE);
				
				listener.onAdClose();
					
				}

			});
		      
	
		addImageButton(close);
		
	
	}
		@Override
		protected void onDraw(Canvas canvas) {
					super.onDraw(canvas);
					
					Paint p=new Paint();
					
					if(this.screenWidth>this.screenHeight){
						p.setTextSize(22f*scale);
						p.setColor(Color.RED);
									
						canvas.drawText(title,300*scalew,430*scaleh,p);
		
						Paint p1=new Paint();
						p1.setTextSize(18f*scale);
						p1.setColor(Color.BLACK);		
						for(int i=0;i<msg.size();i++){
							// Centres the text block near y=465: each line is 18 units below the
							// last, and the start moves up 9 per line. For two lines: 447 and 465.
							// scalew and scaleh turn design units into pixels.
							canvas.drawText(msg.get(i),300*scalew,(465-msg.size()*9+ i* 18)*scaleh,p1);
						}
					}else{
						p.setTypeface(Typeface.DEFAULT_BOLD);
						p.setTextSize(20f*scale);
						p.setColor(Color.RED);
									
						canvas.drawText(title,130*scalew,750*scaleh,p);
		
						Paint p1=new Paint();
						p1.setTextSize(15f*scale);
						p1.setColor(Color.BLACK);		
						for(int i=0;i<msg.size();i++){
							// Same scheme for portrait, centred near 785 with 15-unit spacing. For
							// two lines: 771 and 786.
							canvas.drawText(msg.get(i),130*scalew,(785-msg.size()*7+ i* 15)*scaleh,p1);
						}
					}
					// Asks for another draw after each frame, so the view repaints continuously.
					invalidate();

					}
		
		}
}
