/*
 * Keeps a static handle to the running Application in instance, which stays null until onCreate
 * runs, and sets ToastUtil.isDebug from the debuggable flag.
 */
package com.zalrelio.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import app.pay.ToastUtil;

public class MyApplication extends Application {

    public static MyApplication instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //检测应用是否在Debug状态
        ToastUtil.isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
