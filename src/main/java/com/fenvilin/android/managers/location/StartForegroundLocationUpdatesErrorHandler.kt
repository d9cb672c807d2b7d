/*
 * Logs a location-update failure's message at debug level, logging an empty string when the
 * throwable has no message.
 */
package com.fenvilin.android.managers.location

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

private class StartForegroundLocationUpdatesErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Location>,
        throwable: Throwable,
    ) {
        Logger.tree.debug(throwable.message.orEmpty())
    }
}
