/*
 * Exception for live sync failures; its message, possibly null, goes to Exception unchanged.
 */
package com.fenvilin.android.data.scorecard.sync

internal class LiveSyncError(message: String?) : Exception(message)
