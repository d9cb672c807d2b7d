package com.fenvilin.android.data.player

import com.parse.ParseObject
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.parse.util.parseFileToUrl
import com.fenvilin.android.data.player.relationship.ParseRelationship
import timber.log.Timber

class RoomPlayerRepository {
    private suspend fun setupMainPlayer(newMainPlayerAccount: ParseAccount) {
        // The player whose uuid matches the account's objectId is removed first. If one was found,
        // the last branch reinserts it as the main player, so the account keeps a single row.
        val playerWithSameUuid = playerDao.deletePlayerByUuid(newMainPlayerAccount.objectId)
        val currentMainPlayer = loadPlayers()
        dataStoreRepository.clearMainPlayer()
        // The current main player is already bound to this account, so only its profile fields are
        // refreshed and it stays main.
        if (currentMainPlayer != null &&
            currentMainPlayer.parseId == newMainPlayerAccount.objectId) {
            currentMainPlayer.name = newMainPlayerAccount.name
            currentMainPlayer.parseId = newMainPlayerAccount.objectId
            currentMainPlayer.username = newMainPlayerAccount.username
            playerDao.insertPlayer(currentMainPlayer)
        } else if (playerWithSameUuid == null &&
            (currentMainPlayer == null ||
                currentMainPlayer.parseId == null &&
                currentMainPlayer.loadUuid() == null)) {
            // Reached only when no row matched the uuid and there is either no main player or one
            // with neither a parseId nor a uuid.
            if (currentMainPlayer == null) {
                playerDao.updatePlayer(
                    Player(
                        me = true,
                        name = newMainPlayerAccount.name,
                        parseId = newMainPlayerAccount.objectId,
                        username = newMainPlayerAccount.username,
                    ),
                )
            } else {
                // That unbound main player is adopted for the account instead of adding a second
                // row.
                currentMainPlayer.name = newMainPlayerAccount.name
                currentMainPlayer.parseId = newMainPlayerAccount.objectId
                currentMainPlayer.me = true
                currentMainPlayer.username = newMainPlayerAccount.username
                playerDao.insertPlayer(currentMainPlayer)
            }
        } else {
            // The old main player is demoted first, so only the row written next is marked me.
            if (currentMainPlayer != null) {
                currentMainPlayer.me = false
                playerDao.insertPlayer(currentMainPlayer)
            }
            if (playerWithSameUuid == null) {
                playerDao.updatePlayer(
                    Player(
                        me = true,
                        name = newMainPlayerAccount.name,
                        parseId = newMainPlayerAccount.objectId,
                        username = newMainPlayerAccount.username,
                    ),
                )
            } else {
                playerWithSameUuid.me = true
                playerWithSameUuid.name = newMainPlayerAccount.name
                playerWithSameUuid.parseId = newMainPlayerAccount.objectId
                playerWithSameUuid.username = newMainPlayerAccount.username
                playerDao.insertPlayer(playerWithSameUuid)
            }
        }
    }

    private suspend fun unhide(playerId: Int) {
        val player = playerDao.getPlayerById(playerId) ?: return
        player.hidden = false

        val uuid = player.relationshipId
        if (uuid != null) {
            val relationshipObject: ParseObject =
                ParseObject.createWithoutData(ParseRelationship::class.java, uuid)
            relationshipObject.put("isHidden", false)
            // saveEventually stores the hidden flag on the server whenever it can. The local row
            // is saved whether or not that has happened yet.
            relationshipObject.saveEventually()
        }
        playerDao.insertPlayer(player)
    }

    private suspend fun update(parseAccount: ParseAccount) {
        val player = playerDao.getPlayerByName(parseAccount.objectId) ?: return
        player.username = parseAccount.username
        player.name = parseAccount.name
        player.statsTrackingEnabled = parseAccount.isStatsTrackingEnabled
        player.scoringModeResource = parseAccount.scoringMode
        // With no image on the account, the local image is cleared and the URL step is skipped.
        val parseFile = parseAccount.getParseFile("image") ?: run {
            Timber.e("no image")
            player.clearImage()
            null
        }

        parseFile?.let {
            // Check if we already have the image
            val fileName = parseFile.name
            // The image is kept only when the stored URL starts with the file name. Otherwise it
            // is cleared and the URL is rebuilt.
            if (player.imageUrl != null && player.imageUrl!!.startsWith(fileName)) {
                Timber.e("Already have image for player")
            } else {
                Timber.e("New image")
                player.clearImage()
                val imageUrl = parseFile.parseFileToUrl()
                player.imageUrl = imageUrl
            }
        }

        playerDao.insertPlayer(player)
    }

    private suspend fun updateAnonymousMainPlayer(nickname: String, imageUrl: String) {
        val player = playerDao.getLocalPlayers() ?: return
        player.name = nickname
        player.imageUrl = imageUrl
        playerDao.insertPlayer(player)
    }
}
