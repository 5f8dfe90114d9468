/*
 * Shows fixed Compose content from GoalDialogs with no view model, dependency injection or
 * lifecycle handling beyond onCreate.
 */
package com.lanravo.weekdayutccomp.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import dispatch.setContent
import app.feed.GoalDialogs

class VolumeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(this, GoalDialogs.goalLambdaS)
    }
}
