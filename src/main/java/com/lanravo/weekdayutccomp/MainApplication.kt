package com.lanravo.weekdayutccomp

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: root of the Hilt graph that the activities and services reach.
 */
@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication()
