/*
 * Enumerates two error kinds, missingId and noScorecard, with no attached data.
 */
package com.fenvilin.android.data.scorecard.sync;

public enum LiveSyncErrorType {
    missingId,
    noScorecard,
}
