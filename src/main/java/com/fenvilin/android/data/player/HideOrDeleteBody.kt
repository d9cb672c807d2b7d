/*
 * Deletes a player that has no scorecard entry links, and otherwise only marks it hidden so its
 * linked entries keep it.
 */
package com.fenvilin.android.data.player

suspend fun hideOrDeleteBody(repository: RoomPlayerRepository, player: Player) {
    val count = repository.scorecardEntryAndPlayerCrossRefDao.countByPlayerId(player.id)
    if (count == 0) {
        repository.delete(player)
    } else {
        player.hidden = true
        repository.playerDao.update(player)
    }
}
