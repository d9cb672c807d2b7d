/*
 * Copies a local Player's name and optional image into a Parse "Player" object and marks the
 * current account as its creator; each field is stored as a Parse attribute through a property
 * delegate.
 */
package com.fenvilin.android.data.player

import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ktx.delegates.attribute
import com.parse.ktx.delegates.stringAttribute
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.parse.util.ParseFileExtensions
import com.fenvilin.android.data.room.ParseRoomMappable

@ParseClassName("Player")
class ParsePlayer : ParseObject(), ParseRoomMappable<Player> {

    var name: String by stringAttribute()
    var image: ParseFile? by attribute()
    var thumbnailImage: ParseFile? by attribute()
    private var username: ParseAccount? by attribute()
    private var createdBy: ParseAccount? by attribute()

    override fun mapFromParse(roomModel: Player) {
        name = roomModel.name
        // The `!!` throws if no account is current, so mapping needs a logged-in user.
        createdBy = ParseAccount.getCurrent()!!

        // Image files are only attached when the local player has an image path.
        if (!roomModel.imageName.isNullOrBlank()) {
            image = ParseFileExtensions.createParseFile(roomModel.imageName!!)
            // The thumbnail is built from the same image name as the full image.
            thumbnailImage = ParseFileExtensions.createThumbnail(roomModel.imageName!!)
        }
    }
}
