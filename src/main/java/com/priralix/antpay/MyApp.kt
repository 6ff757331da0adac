/*
 * Application entry that wires up process-wide services once at start: networking on the first
 * configured host, a crash handler, push, preferences and the foreground listener.
 */
package com.priralix.antpay

import android.annotation.SuppressLint
import android.app.Application
import android.os.Process

import androidx.lifecycle.ProcessLifecycleOwner

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.CrashUtils
import com.priralix.AppConfig
import com.priralix.antpay.utils.AppPreferences
import com.priralix.networking.DLRequestManager

import kotlin.system.exitProcess

class MyApp : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: MyApp
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that other code can reach the application through instance from here on.
        instance = this

        DLRequestManager.setup(AppConfig.baseURLs.first(), this)

        CrashUtils.init {
            // 程序奔溃时执行这里，杀死自己的进程
            ActivityManager.instance.finishAllActivities()//结束所有activity
            // Only activities registered with ActivityManager are finished before the kill.
            Process.killProcess(Process.myPid());//杀死程序
            exitProcess(0);//退出程序
        }

        JPushInterface.init(this)
        AppPreferences.init(this)

        // The launch screen later replaces this when it finds a working host.
        DLRequestManager.bestURL = AppConfig.baseURLs.first()

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener)
    }
}
