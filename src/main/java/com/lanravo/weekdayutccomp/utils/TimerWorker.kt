/*
 * WorkManager coroutine worker that sends one broadcast using the wearable support library's
 * update-all action, naming TimerComplicationService as the provider component. It reports success
 * as soon as the broadcast is sent and does not wait for a reply.
 */
package com.lanravo.weekdayutccomp.utils

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lanravo.weekdayutccomp.complication.TimerComplicationService

class TimerWorker(private val appContext: Context, workerParams: WorkerParameters)
    : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Asks the wearable host to refresh every timer complication
        val componentName = ComponentName(appContext, TimerComplicationService::class.java)
        val intent = Intent("android.support.wearable.complications.ACTION_REQUEST_UPDATE_ALL")
        // setPackage limits delivery to that single package, so receivers in other apps do not get
        // the request.
        intent.setPackage("com.google.android.wearable.app")
        // The component extra names which provider's complications are meant, so only this
        // service's complications are targeted.
        intent.putExtra("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT", componentName)
        intent.putExtra(
            "android.support.wearable.complications.EXTRA_PENDING_INTENT",
            PendingIntent.getActivity(appContext, 0, Intent(""), PendingIntent.FLAG_IMMUTABLE)
        )
        appContext.sendBroadcast(intent)
        return Result.success()
    }

}
