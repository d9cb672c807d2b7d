/*
 * Internal enum with exactly two values: success and error.
 */
package com.fenvilin.android.data.scorecard.sync

internal enum class FinishScorecardResult {
    success, error
}
