/*
 * Keeps the running Application in a static field and initialises the utility library with it at
 * startup. getApplication throws if it is read before onCreate has run.
 */
package com.fwlst.lib_base

import android.app.Application
import com.blankj.utilcode.util.Utils

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        Utils.init(this)
    }

    companion object {
        private lateinit var application: BaseApplication

        @JvmStatic
        fun getApplication(): BaseApplication = application
    }
}
