/*
 * Marks a local player hidden and, when it has a parseId, queues isHidden on the matching Parse
 * relationship object through saveEventually. An unknown playerId returns without any change.
 */
package com.fenvilin.android.data.player

import com.parse.ParseObject
import com.fenvilin.android.data.player.relationship.ParseRelationship

suspend fun hidePlayerBody(repository: RoomPlayerRepository, playerId: Int) {
    val player = repository.playerDao.getById(playerId) ?: return
    player.hidden = true
    player.parseId?.let { parseId ->
        ParseObject.createWithoutData(
            ParseRelationship::class.java,
            parseId
        ).apply {
            put("isHidden", true)
            saveEventually()
        }
    }
    repository.playerDao.update(player)
}
