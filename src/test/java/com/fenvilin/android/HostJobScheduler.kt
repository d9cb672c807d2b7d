package com.fenvilin.android

import android.Manifest
import android.app.Service
import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.JobIntentService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * JobIntentService keeps each service's enqueuer, with the JobScheduler of the app that first enqueued, in a
 * static map: each test's app gets its own before its Application starts (and enqueues its sync), as each
 * start of the app has its own process. Robolectric finds this through META-INF/services.
 */
class FreshJobEnqueuers : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }
}

/**
 * Runs the app's pending jobs as JobScheduler does on a device (Robolectric's keeps them and runs nothing): binds
 * the service that each job names, declared with the permission the scheduler asks of it, and starts the job
 * through the binder, with a callback that hands out the enqueued work. JobIntentService then takes the work
 * on its own thread and passes its intent to onHandleWork.
 */
fun runPendingJobs(context: Context) {
    context.getSystemService(JobScheduler::class.java)!!.allPendingJobs.forEach { job ->
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, context.packageManager.getServiceInfo(job.service, 0).permission)
        val service = Robolectric.buildService(Class.forName(job.service.className).asSubclass(Service::class.java)).create().get()
        val work = mutableListOf(JobWorkItem(Intent()))
        val callback = object : IJobCallback.Stub() {
            override fun dequeueWork(jobId: Int) = synchronized(work) { work.removeFirstOrNull() }
            override fun completeWork(jobId: Int, workId: Int) = true
            override fun acknowledgeStartMessage(jobId: Int, ongoing: Boolean) {}
            override fun acknowledgeStopMessage(jobId: Int, reschedule: Boolean) {}
            override fun jobFinished(jobId: Int, reschedule: Boolean) {}
            override fun acknowledgeGetTransferredDownloadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
            override fun acknowledgeGetTransferredUploadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
            override fun updateEstimatedNetworkBytes(jobId: Int, item: JobWorkItem?, download: Long, upload: Long) {}
            override fun updateTransferredNetworkBytes(jobId: Int, item: JobWorkItem?, download: Long, upload: Long) {}
            override fun setNotification(jobId: Int, id: Int, notification: android.app.Notification?, policy: Int) {}
        }
        val params = JobParameters(callback, null, job.id, job.extras, job.transientExtras, null, 0, false, false, false, null, null, null)
        IJobService.Stub.asInterface(service.onBind(Intent().setComponent(job.service))).startJob(params)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
