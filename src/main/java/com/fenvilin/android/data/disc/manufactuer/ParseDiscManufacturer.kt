/*
 * Parse object registered under the DiscManufacturer class name. Its mapping hook only logs a
 * debug line and copies no fields.
 */
package com.fenvilin.android.data.disc.manufactuer

import com.parse.ParseClassName
import com.parse.ParseObject
import com.fenvilin.android.data.room.ParseRoomMappable
import timber.log.Timber

@ParseClassName("DiscManufacturer")
class ParseDiscManufacturer : ParseObject(), ParseRoomMappable<DiscManufacturer> {

    override fun mapFromParse(roomModel: DiscManufacturer) {
        // User not allowed to update manufacturers
        Timber.d("User not allowed to update Disc Manufacturers")
    }
}
