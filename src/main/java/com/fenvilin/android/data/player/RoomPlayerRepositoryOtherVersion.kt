// Members of RoomPlayerRepository written against another version of Player, PlayerDao and
// ParseAccount (me, serverId, disableSync, playerDao, accountRepository). Nothing calls them; they
// stay out of the build (build/excluded.txt) and are kept here as they stand.
package com.fenvilin.android.data.player

import com.parse.ParseException
import com.parse.ParseObject
import com.parse.coroutines.suspendSave
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.player.relationship.ParseRelationship
import com.fenvilin.android.data.parse.util.parseFileToUrl
import timber.log.Timber

    /**
     * Unhides the player with this id, both locally and on its relationship row on the server if
     * it has one. An unknown id does nothing.
     */
    private suspend fun unhide(playerId: Int) {
        val player = playerDao.getPlayerById(playerId) ?: return
        player.hidden = false

        val uuid = player.relationshipId
        if (uuid != null) {
            // createWithoutData builds a pointer from the relationship's id alone, so the save
            // sends only the isHidden key. saveEventually queues the save rather than waiting for
            // it, so the local write below goes ahead even while offline.
            val relationshipObject: ParseObject =
                ParseObject.createWithoutData(ParseRelationship::class.java, uuid)
            relationshipObject.put("isHidden", false)
            relationshipObject.saveEventually()
        }
        playerDao.insertPlayer(player)
    }

    /**
     * Copies the account's profile onto the player linked to it, found by the account's objectId.
     * If no player is linked, nothing happens.
     */
    private suspend fun update(parseAccount: ParseAccount) {
        val player = playerDao.getPlayerByName(parseAccount.objectId) ?: return
        player.username = parseAccount.username
        player.name = parseAccount.name
        player.statsTrackingEnabled = parseAccount.isStatsTrackingEnabled
        player.scoringModeResource = parseAccount.scoringMode
        // With no image file, the run block logs, clears the player's image and yields null, so
        // the block below is skipped.
        val parseFile = parseAccount.getParseFile("image") ?: run {
            Timber.e("no image")
            player.clearImage()
            null
        }

        parseFile?.let {
            // Check if we already have the image
            val fileName = parseFile.name
            // If the stored URL begins with the file's name, the image is kept. Any other file
            // clears the image and stores the new file's URL.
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

    /**
     * Renames the player returned by getLocalPlayers and sets its image. If there is no such
     * player, nothing happens.
     */
    private suspend fun updateAnonymousMainPlayer(nickname: String, imageUrl: String) {
        val player = playerDao.getLocalPlayers() ?: return
        player.name = nickname
        player.imageUrl = imageUrl
        playerDao.insertPlayer(player)
    }

/**
 * Reuses the player tied to the friend's account, or inserts a bare one and reads it back. The
 * friend's details are then copied on and saved, followed by a relationship from the current
 * account to the friend.
 */
suspend fun RoomPlayerRepository.addFriend(
    friend: ParseAccount
) {
    val existingPlayer = getPlayerByAccountId(friend.objectId)
    val player = existingPlayer
        ?: Player(
            serverId = friend.objectId
        ).let {
            playerDao.insertPlayer(it)
            // The !! relies on the row just inserted being found again by the same account id.
            getPlayerByAccountId(friend.objectId)!!
        }
    player.disableSync = false
    player.username = friend.username
    player.displayName = friend.name
    player.imageUrl = friend.getParseFile("image")?.url
    player.disableStatsTracking = friend.isStatsTrackingEnabled
    player.disableRelativeToParScoring = friend.isScoringRelativeToPar
    // The player is stored locally before the relationship save, so it stays even if that save
    // throws.
    playerDao.updatePlayer(player)
    val relationship = ParseRelationship().apply {
        from = ParseAccount.current!!
        to = friend
    }
    try {
        relationship.suspendSave()
    } catch (e: ParseException) {
        // A failed save of the relationship is ignored.
    }
}

/**
 * Returns the local id of the account's player, or 0 if the player cannot be read back. An
 * existing player is refreshed, made non-temporary and has its flag cleared; otherwise a new one
 * is inserted.
 */
suspend fun RoomPlayerRepository.addOrUpdatePlayerForAccount(
    account: ParseAccount
): Int {
    var playerId = 0
    val existingPlayer = playerDao.findPlayer(account.objectId)?.also {
        it.disableSync = false
        it.username = account.username
        it.fullName = account.fullName
        it.displayName = account.name
        it.imageUrl = account.getParseFile("image")?.url
        it.isTemporary = false
        it.flag = null
    }
    if (existingPlayer != null) {
        playerDao.updatePlayer(existingPlayer)
    } else {
        playerDao.insertPlayer(
            Player(
                username = account.username,
                displayName = account.name,
                fullName = account.fullName,
                imageUrl = account.getParseFile("image")?.url,
                serverId = account.objectId
            )
        )
    }
    // Read back after the write so that a newly inserted row yields its stored id. The
    // relationship is only queued when this read succeeds.
    val savedPlayer = playerDao.findPlayer(account.objectId)
    if (savedPlayer != null) {
        ParseRelationship().apply {
            from = accountRepository.getCurrentAccount()!!
            to = account
        }.also {
            it.saveEventually()
        }
        playerId = savedPlayer.id
    }
    return playerId
}

/**
 * Ensures a player exists for the account, then overwrites its profile fields from the account and
 * saves it.
 */
suspend fun RoomPlayerRepository.addPlayer(account: ParseAccount): Player {
    val existingPlayer = playerDao.findPlayer(account.objectId)
    if (existingPlayer == null) {
        playerDao.insertPlayer(
            Player(
                serverId = account.objectId
            )
        )
    }
    return (existingPlayer ?: playerDao.findPlayer(account.objectId)!!).also {
        // A newly inserted player gets false here. An existing one gets true only when its
        // isSyncEnabled is true.
        it.disableSync = existingPlayer != null && existingPlayer.isSyncEnabled
        it.username = account.username
        it.fullName = account.fullName
        it.displayName = account.name
        it.imageUrl = account.getParseFile("image")?.url
        it.disableStatsTracking = account.isStatsTrackingEnabled
        it.disableRelativeToParScoring = account.isScoringRelativeToPar
        playerDao.updatePlayer(it)
    }
}

/**
 * Same pattern for a server player row matched by its objectId as uuid, copying only its name and
 * image URL.
 */
suspend fun RoomPlayerRepository.addPlayer(parsePlayer: ParsePlayer): Player {
    val existingPlayer = playerDao.findPlayerByUuid(parsePlayer.objectId)
    if (existingPlayer == null) {
        playerDao.insertPlayer(
            Player(
                uuid = parsePlayer.objectId
            )
        )
    }
    return (existingPlayer ?: playerDao.findPlayerByUuid(parsePlayer.objectId)!!).also {
        it.disableSync = existingPlayer != null && existingPlayer.isSyncEnabled
        it.displayName = parsePlayer.name
        it.imageUrl = parsePlayer.image?.url
        playerDao.updatePlayer(it)
    }
}
