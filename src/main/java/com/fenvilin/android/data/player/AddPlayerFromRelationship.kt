/*
 * Syncs one local Player row with a relationship record from Parse, keyed by the related user's
 * objectId. If the relationship is flagged isDeleted, an existing row goes to the repository's
 * hideOrDelete, and a missing row is left absent. Otherwise a missing row is inserted and then
 * reread. Its names, hidden flag and image path are then overwritten, followed by one update.
 */
package com.fenvilin.android.data.player

import com.fenvilin.android.data.parse.util.toLocalPath
import com.fenvilin.android.data.player.relationship.ParseRelationship

suspend fun addPlayerFromRelationship(
    repository: RoomPlayerRepository,
    parseRelationship: ParseRelationship
) {
    val existingRoomPlayer = repository.playerDao.findByParseId(parseRelationship.to.objectId)
    when {
        // hide / delete
        parseRelationship.getBoolean("isDeleted") && existingRoomPlayer != null -> {
            repository.hideOrDelete(existingRoomPlayer)
        }

        // do nothing
        existingRoomPlayer == null && parseRelationship.getBoolean("isDeleted") -> {
            return
        }

        // insert if new, then update
        else -> {
            val roomPlayer = existingRoomPlayer ?: run {
                val newPlayer = Player(
                    parseId = parseRelationship.to.objectId,
                    dirty = false,
                    username = parseRelationship.to.username,
                    name = parseRelationship.to.name,
                    firstName = null,
                    hidden = parseRelationship.getBoolean("isHidden"),
                )
                repository.playerDao.insert(newPlayer)
                // The row is reread so that later updates act on the stored row, and the !! throws
                // if the insert did not make this parseId findable.
                repository.playerDao.findByParseId(parseRelationship.to.objectId)!!
            }
            roomPlayer.parseId = parseRelationship.to.objectId
            roomPlayer.name = parseRelationship.to.name
            roomPlayer.firstName = parseRelationship.to.firstName
            roomPlayer.lastName = parseRelationship.to.lastName
            roomPlayer.hidden = parseRelationship.getBoolean("isHidden")
            parseRelationship.to.getParseFile("image")?.let { newImageFile ->
                val newImageName = newImageFile.name
                val existingImage = roomPlayer.image

                if (existingImage != null) {
                    // A stored path that starts with the Parse file's name counts as the same
                    // image and is kept. For example, a path beginning "pic1.jpg" with new name
                    // "pic1.jpg" is not replaced.
                    if (!existingImage.startsWith(newImageName!!)) {
                        roomPlayer.clearImage()
                        roomPlayer.image = newImageFile.toLocalPath()
                    }
                } else {
                    roomPlayer.clearImage()
                    roomPlayer.image = newImageFile.toLocalPath()
                }
            } ?: roomPlayer.clearImage()
            repository.playerDao.update(roomPlayer)
        }
    }
}
