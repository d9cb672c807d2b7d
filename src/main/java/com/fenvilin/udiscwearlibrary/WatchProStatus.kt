/*
 * Reports pro status and free scorecard id, with a random uuid.
 */
package com.fenvilin.udiscwearlibrary

import java.util.UUID

data class WatchProStatus(
    val isPro: Boolean,
    val freeScorecardId: Int?,
    val uuid: String = UUID.randomUUID().toString(),
)
