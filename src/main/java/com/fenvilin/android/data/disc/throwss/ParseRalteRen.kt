/*
 * Builds the Parse object of class RalteRen that uploads one locally recorded throw. Its
 * properties are backed by Parse fields through delegates. mapFromParse copies a RalteRen into
 * them, writes the coordinates, distance and flag through raw put calls, and resolves the thrown
 * disc from the local Room database.
 */
package com.fenvilin.android.data.disc.throwss

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.disc.ParseDisc
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.ParseRoomMappable
import java.util.Date

@ParseClassName("RalteRen")
class ParseRalteRen : ParseRoomMappable<RalteRen>, ParseObject() {

    var title: String by StringParseDelegate<String>(null) { it }

    var throwDate: Date? by ParseDelegate<Date?>(null)

    var thrownDisc: ParseDisc? by ParseDelegate<ParseDisc?>(null)

    var createdBy: ParseAccount? by ParseDelegate<ParseAccount?>(null)

    var discName: String? by StringParseDelegate<String?>(null) { it }

    var username: String? by StringParseDelegate<String?>(null) { it }

    var thumbnailImage: String? by StringParseDelegate<String?>(null) { it }

    var throwType: String? by StringParseDelegate<String?>(null) { it }

    override fun mapFromParse(roomModel: RalteRen) {
        // The !! throws when no account is signed in, so mapping needs a current user.
        createdBy = ParseAccount.getCurrent()!!
        // A throw without a recorded date gets the time of mapping.
        throwDate = roomModel.thrownDate ?: Date()

        put("startLat", roomModel.startLatLng.latitude)
        put("startLng", roomModel.startLatLng.longitude)
        put("stopLat", roomModel.endLatLng.latitude)
        put("stopLng", roomModel.endLatLng.longitude)
        // Distance is stored in feet
        put("distance", roomModel.distance * 3.28084)

        throwType = roomModel.throwType?.parseName

        // Flag throws over the maximum distance
        if (roomModel.distance > MAX_THROW_THRESHOLD) {
            // The threshold is compared with the distance before the foot conversion, and this
            // field is never written as false.
            put("isFlagged", true)
        }

        // Create a reference to the thrown disc
        val applicationContext = FenviLinApplication.getCtx()

        val appDatabase = AppDatabase.getInstance(applicationContext)

        // Null while the local disc has no Parse id yet.
        val disc = appDatabase.discDao().getDiscById(roomModel.discId).parseId

        // createWithoutData makes a pointer to the disc by id without fetching it.
        thrownDisc = ParseObject.createWithoutData(ParseDisc::class.java, disc)
    }

    companion object {
        private const val MAX_THROW_THRESHOLD: Double = 250.0
    }
}
