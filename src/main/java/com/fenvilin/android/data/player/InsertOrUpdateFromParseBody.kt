/*
 * Applies one Parse player to the local table, keyed by objectId. A deleted object with no local
 * row is skipped. Otherwise a missing row is inserted with only its parseId and then reread, so
 * both paths work on the stored row. Deleted objects go to the repository's hideOrDelete, while
 * others copy the name and reconcile image2 before a single update.
 */
package com.fenvilin.android.data.player

import com.fenvilin.android.data.parse.util.toLocalPath
import timber.log.Timber

suspend fun insertOrUpdateFromParseBody(repository: RoomPlayerRepository, parseObject: ParsePlayer) {
    val parseId = parseObject.objectId
    if (repository.playerDao.getByParseId(parseId) == null) {
        if (parseObject.getBoolean("isDeleted")) return
        repository.playerDao.insert(Player(parseId = parseId))
    }
    // This return only happens if the insert above did not make the row readable.
    val player: Player = repository.playerDao.getByParseId(parseId) ?: return
    when {
        parseObject.getBoolean("isDeleted") -> repository.hideOrDelete(player)
        else -> {
            player.name = parseObject.name
            parseObject.image2?.let { newImageFile ->
                val newImageName = newImageFile.name
                val existingImage = player.image
                when {
                    // A stored path that starts with the new file's name is kept, while the two
                    // branches after it act the same.
                    existingImage != null && existingImage.startsWith(newImageName!!) -> {
                        Timber.e("Already have image for player")
                    }
                    existingImage != null -> {
                        Timber.e("New image")
                        player.clearImage()
                        player.image = newImageFile.toLocalPath()
                    }
                    else -> {
                        Timber.e("New image")
                        player.clearImage()
                        player.image = newImageFile.toLocalPath()
                    }
                }
            } ?: run {
                Timber.e("no image")
                player.clearImage()
            }
            repository.playerDao.update(player)
        }
    }
}
