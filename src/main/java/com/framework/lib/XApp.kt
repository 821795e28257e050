/*
 * Application subclass that stores itself as a process-wide singleton and installs the crash
 * handler when the app starts.
 */
package com.framework.lib

import android.app.Application

import com.framework.lib.util.CrashHandler

open class XApp : Application() {

    companion object {
        private lateinit var instance:XApp
        /**
         * Throws if called before onCreate has assigned the field.
         */
        fun instance(): XApp {
            return instance
        }
    }
    override fun onCreate() {
        super.onCreate()
        instance = this
        CrashHandler.getInstance().init(this)
    }

}
