/*
 * Abstract base holding the message string every subclass must supply.
 */
package com.fenvilin.android.data.scorecard.sync

internal abstract class LiveScorecardMessage(private val msg: String)
