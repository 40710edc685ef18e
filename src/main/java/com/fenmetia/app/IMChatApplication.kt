package com.fenmetia.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class IMChatApplication : Hilt_IMChatApplication() {

    override fun onCreate() {
        // Set first, so that anything built while the component starts can already reach it.
        instance = this
        super.onCreate()
    }

    companion object {
        private lateinit var instance: IMChatApplication

        /** The running application; ApiModule reads the stored language through it. */
        @JvmStatic
        fun getInstance(): IMChatApplication = instance
    }
}
