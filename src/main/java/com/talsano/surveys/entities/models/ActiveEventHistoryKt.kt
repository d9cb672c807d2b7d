/*
 * Returns a new history with one more occurrence, e.g. count 3 updated at 500 gives count 4,
 * lastOccurrenceMs 500, first time kept.
 */
@file:JvmName("ActiveEventHistoryKt")

package com.talsano.surveys.entities.models

internal fun ActiveEventHistory.updatedWithNewOccurrence(
    invokeTimeMs: Long,
): ActiveEventHistory {
    return ActiveEventHistory(
        eventName = eventName,
        occurrenceCount = occurrenceCount + 1,
        firstOccurrenceMs = firstOccurrenceMs,
        lastOccurrenceMs = invokeTimeMs
    )
}
