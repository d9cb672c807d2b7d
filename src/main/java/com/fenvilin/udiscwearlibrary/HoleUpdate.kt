/*
 * Each hole update gets a fresh random UUID unless one is passed, so otherwise identical instances
 * are not equal.
 */
package com.fenvilin.udiscwearlibrary

import java.util.UUID

data class HoleUpdate(
    val holeIndex: Int,
    val showFinalReviewPage: Boolean = false,
    val uuid: String = UUID.randomUUID().toString(),
)
