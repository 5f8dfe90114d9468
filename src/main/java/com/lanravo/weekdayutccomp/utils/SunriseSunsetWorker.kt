/*
 * WorkManager coroutine worker. When run, it logs and requests updates for all complications of
 * the two sunrise/sunset services, plain first and RV second. The second request is made only if
 * the first returns normally. It reports success after both.
 */
package com.lanravo.weekdayutccomp.utils

import android.content.ContentValues
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ui2.AppUtils
import com.lanravo.weekdayutccomp.complication.SunriseSunsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetRVComplicationService

class SunriseSunsetWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
): CoroutineWorker(appContext, workerParams) {


    override suspend fun doWork(): Result {
        Log.i(ContentValues.TAG, "Worker running")

        AppUtils.requestAllComplicationUpdates(appContext, SunriseSunsetComplicationService::class.java)
        AppUtils.requestAllComplicationUpdates(appContext, SunriseSunsetRVComplicationService::class.java)

        return Result.success()
    }
}
