/*
 * WorkManager coroutine worker. When run, it logs, then asks AppUtils to request updates for every
 * complication served by MoonriseMoonsetComplicationService. It returns success once that call
 * returns, and an exception from the call ends the work instead.
 */
package com.lanravo.weekdayutccomp.utils

import android.content.ContentValues
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ui2.AppUtils
import com.lanravo.weekdayutccomp.complication.MoonriseMoonsetComplicationService

class MoonriseMoonsetWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {


    override suspend fun doWork(): Result {
        Log.i(ContentValues.TAG, "Worker running")

        AppUtils.requestAllComplicationUpdates(appContext, MoonriseMoonsetComplicationService::class.java)

        return Result.success()
    }

}
