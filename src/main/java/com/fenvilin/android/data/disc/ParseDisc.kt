/*
 * Copies a local Disc onto this Parse object's fields before it is saved, writing each missing
 * optional value as an explicit JSON null.
 */
package com.fenvilin.android.data.disc

import com.parse.ParseClassName
import com.parse.ParseObject
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.disc.manufactuer.ParseDiscManufacturer
import com.fenvilin.android.data.parse.util.ParseFileExtensions
import com.fenvilin.android.data.room.ParseRoomMappable
import org.json.JSONObject

@ParseClassName("Disc")
class ParseDisc() : ParseObject(), ParseRoomMappable<Disc> {
    override fun mapFromParse(roomModel: Disc) {
        // The !! throws NullPointerException when no account is current, before any field is
        // written.
        put("createdBy", ParseAccount.getCurrent()!!)
        put("name", roomModel.name ?: "Disc")
        put("note", roomModel.note ?: JSONObject.NULL)
        put("plastic", roomModel.plastic ?: JSONObject.NULL)
        put("speed", roomModel.speed ?: JSONObject.NULL)
        put("glide", roomModel.glide ?: JSONObject.NULL)
        put("turn", roomModel.turn ?: JSONObject.NULL)
        put("fade", roomModel.fade ?: JSONObject.NULL)
        // Weight is stored as text, so 175.0 becomes "175.0" and a null weight becomes an empty
        // string.
        put("weight", roomModel.weight?.toString() ?: "")
        put("inBag", roomModel.inBag)
        put("type", roomModel.type ?: JSONObject.NULL)
        // Only a pointer built from the id is stored, so the manufacturer object itself is not
        // fetched here.
        put("discManufacturer", roomModel.discManufacturerId?.let {
            ParseObject.createWithoutData(
                ParseDiscManufacturer::class.java, it
            )
        } ?: JSONObject.NULL)
        put("color", roomModel.color)
        put("image", ParseFileExtensions.uploadImageSafely(roomModel.imagePath) ?: JSONObject.NULL)
    }
}
