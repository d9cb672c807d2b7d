package com.fenvilin.android.services

import app.analytics.AnalyticsTracker
import analytics.NotificationHoleChanged
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import components.ComponentLookup
import core.NotificationHoleChangeHandler
import core.ReceiverInjector
import graph.AppComponentImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tracking.trackEventWithoutProperties

/**
 * Handles the prev and next hole buttons from the scorecard notification and forwards the chosen
 * index into the shared hole-change flow.
 */
class NotificationHoleChangeBroadcastReceiver : BroadcastReceiver() {
    @Volatile
    private var initialized = false
    private val lock = Any()
    private lateinit var notificationHoleChangeHandler: NotificationHoleChangeHandler
    private lateinit var mixpanelAnalytics: AnalyticsTracker

    // Injects the dependencies once, guarded by double-checked locking
    private fun inject(context: Context?, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val component =
                        ComponentLookup.generatedComponent(context) as ReceiverInjector as AppComponentImpl
                    notificationHoleChangeHandler = component.notificationHoleChangeHandlerProvider.get()
                    mixpanelAnalytics = component.mixpanelAnalyticsProvider.get()
                    // Set only after both fields are assigned, so a thread that sees true through
                    // the volatile read also sees them.
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        inject(context, intent)

        // A null intent or a missing extra both give -1, which is ignored.
        val holeIndex = intent?.getIntExtra(
            "holeIndex",
            -1
        ) ?: -1
        if (holeIndex != -1) {
            // The emit finishes before the analytics event is tracked.
            MainScope().launch {
                notificationHoleChangeHandler.flow.emit(holeIndex)
                mixpanelAnalytics.trackEventWithoutProperties(NotificationHoleChanged)
            }
        }
    }
}
