/*
 * Runs SDKApplication's onCreate first, then only prints a log line.
 */
package com.example.amyyjtoolsdk;

import com.mimenix.yjtool.util.tool.SDKApplication;

public class MyApplication extends SDKApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        System.out.println("需继承QDApplication");

        // 其他渠道需要的操作写这下面

    }
}
