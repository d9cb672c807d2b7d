/*
 * Names an entry and hole to act on, with a random UUID generated per instance by default.
 */
package com.fenvilin.udiscwearlibrary

import java.util.UUID

class RemoveLastThrowMessage(
    val entryId: String,
    val holeIndex: Int,
    val uuid: String = UUID.randomUUID().toString(),
)
