/*
 * Receives the previous and next hole button broadcasts from the scorecard notification and
 * forwards the chosen hole index into notificationHoleChangeHandler.flow, which the location
 * service collects, then logs an analytics event. Dependencies come from the application's
 * generated component on the first broadcast.
 */
package com.fenvilin.android.services

import app.analytics.AnalyticsTracker
import analytics.NotificationHoleChanged
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import core.NotificationHoleChangeHandler
import app.di2.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tracking.trackEventWithoutProperties

class NotificationHoleChangeBroadcastReceiver : BroadcastReceiver() {
    @Volatile
    private var initialized = false
    private val lock = Any()
    private lateinit var notificationHoleChangeHandler: NotificationHoleChangeHandler
    private lateinit var mixpanelAnalytics: AnalyticsTracker

    // Injects the dependencies once, guarded by double-checked locking
    private fun inject(context: Context?, intent: Intent?) {
        // The volatile flag plus the second check inside the lock make the lookup run only once,
        // even if broadcasts arrive on several threads.
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val component =
                        (context!!.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
                    notificationHoleChangeHandler = component.notificationHoleChangeHandler.get() as NotificationHoleChangeHandler
                    mixpanelAnalytics = component.mixpanelAnalytics.get() as AnalyticsTracker
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        inject(context, intent)

        // -1 marks a missing index, so a broadcast without a holeIndex emits nothing.
        val holeIndex = intent?.getIntExtra(
            "holeIndex",
            -1
        ) ?: -1
        if (holeIndex != -1) {
            MainScope().launch {
                notificationHoleChangeHandler.flow.emit(holeIndex)
                mixpanelAnalytics.trackEventWithoutProperties(NotificationHoleChanged)
            }
        }
    }
}
