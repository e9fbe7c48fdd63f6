/*
 * Extends SDKApplication so the SDK's application setup runs in super.onCreate, then prints one
 * line.
 */
package com.minezo.tss;

import com.mimenix.yjtool.util.tool.SDKApplication;

public class MyApplication extends SDKApplication {

	public int jifeitType;  //计费参数
	
	public int free; //免费视频参数
	
	public int ggType; //广告参数
	
	@Override
	public void onCreate() {
		super.onCreate();
		System.out.println("需继承QDApplication");
	}
	
}
