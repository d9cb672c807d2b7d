package app.util2

import adapters.ListenerAdapter
import android.content.Context
import android.util.Log
import callbacks.ValueCallback
import com.google.android.play.core.install.InstallException
import factories.TaskHelpers
import lambdas.CallbackLambda
import logging.LogHelpers
import service.ServiceLogger
import tasks.PendingTask
import tasks.TaskSource
import tasks.TaskThreads
import text.StringExtensions
import update.UpdateComponent
import update.UpdateComponentHolder
import update.UpdateManager
import update.UpdateModule
import update.UpdateRequestRunnable
import update.UpdateService

class AppUpdateChecker(context: Context) : BillingListener {
    val appUpdateManager: UpdateManager

    init {
        // The update component is created once and shared
        val component = synchronized(UpdateComponentHolder::class.java) {
            // Checked inside the lock so concurrent constructors create only one shared component.
            if (UpdateComponentHolder.component == null) {
                val applicationContext = context.applicationContext
                // Uses the given context when applicationContext is null.
                val module = UpdateModule(applicationContext ?: context, false)
                UpdateComponentHolder.component = UpdateComponent(module)
            }
            UpdateComponentHolder.component
        }
        appUpdateManager = component.managerProvider.get() as UpdateManager
    }

    fun checkForUpdate(callback: ValueCallback) {
        val manager = appUpdateManager
        val service = manager.service
        val packageName = manager.context.packageName
        val logger = UpdateService.logger
        val connection = service.connection
        val task: PendingTask
        if (connection == null) {
            // No service connection: the request fails with error code -9
            val args = arrayOf<Any>(-9)
            // The message is only formatted and written when ERROR logging is enabled for the
            // PlayCore tag.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                LogHelpers.error("PlayCore", ServiceLogger.format(logger.prefix, "onError(%d)", args))
            }
            task = TaskHelpers.failedTask(InstallException(-9))
        } else {
            logger.info("requestUpdateInfo(%s)", packageName)
            val source = TaskSource()
            val request = UpdateRequestRunnable(service, source, packageName, source)
            // The request runs on the connection's handler, so the caller gets source.task back at
            // once and learns the result through its listeners.
            val posted = UpdateRequestRunnable(connection, source, source, request)
            connection.handler().post(posted)
            task = source.task
        }
        // Success is delivered on the main thread; a failure reaches InAppMessageCallback, which
        // passes false to the same callback.
        task.addSuccessListener(TaskThreads.mainThread, ListenerAdapter(2, CallbackLambda(callback, 9)))
        task.addFailureListener(InAppMessageCallback(callback, 0))
    }

    fun isPreRelease(): Boolean {
        // True only when the version string ends with alpha or beta.
        return StringExtensions.endsWith("23.0.14", "alpha", false) || StringExtensions.endsWith("23.0.14", "beta", false)
    }
}
