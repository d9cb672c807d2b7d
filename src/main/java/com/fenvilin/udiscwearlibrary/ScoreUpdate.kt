/*
 * Carries a score for one entry and hole, plus request and page flags, and randomUUID defaults to
 * a new value for each instance.
 */
package com.fenvilin.udiscwearlibrary

import java.util.UUID

class ScoreUpdate(
    val entryId: String,
    val holeIndex: Int,
    val score: Int,
    val isRequestingActiveScorecard: Boolean = false,
    val randomUUID: String = UUID.randomUUID().toString(),
    val pageUpdateOnly: Boolean = false,
    val showFinalReviewPage: Boolean = false
)
