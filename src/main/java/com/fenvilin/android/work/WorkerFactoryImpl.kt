package com.fenvilin.android.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.fenvilin.android.data.scorecard.ScorecardRepository

/**
 * Builds the app's workers with the repository they need; the application hands it to WorkManager's
 * configuration. Any other worker class falls back to WorkManager's own construction.
 */
class WorkerFactoryImpl(private val scorecardRepository: ScorecardRepository) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        when (workerClassName) {
            FinishScorecardWorker::class.java.name -> FinishScorecardWorker(appContext, workerParameters, scorecardRepository)
            ProcessRoundPhotosWorker::class.java.name -> ProcessRoundPhotosWorker(appContext, workerParameters, scorecardRepository)
            else -> null
        }
}
