package com.fenvilin.android.services

import android.app.NotificationManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements FlowCollector to handle scorecard updates when the current hole index changes.
 */
class ScorecardUpdateCollector(private val service: LocationUpdateService) :
    FlowCollector<Int?> {
    override suspend fun emit(currentHoleIndex: Int?) {
        // A null index is ignored, so the stored info keeps its previous hole.
        if (currentHoleIndex == null) return
        // With no scorecard info this stays null.
        service.scorecardLocationInfo = service.scorecardLocationInfo?.copy(
            currentHoleIndex = currentHoleIndex
        )
        // Update the notification with the new hole index
        val notificationManager: NotificationManager = service.notificationManager
        // The fixed id replaces the existing notification instead of posting another.
        notificationManager.notify(
            12345678,
            service.buildNotification()
        )
    }
}
