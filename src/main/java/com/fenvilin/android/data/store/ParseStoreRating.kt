/*
 * Maps a record of the Parse class StoreRating onto Kotlin properties, each backed by a delegate
 * that reads and writes the matching field, with username and thumbnailImage exposed read-only.
 */
package com.fenvilin.android.data.store

import android.os.Parcel
import android.os.Parcelable
import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("StoreRating")
class ParseStoreRating : ParseObject() {
    var storeId: String by StringParseDelegate<String>(null) { it }
    /**
     * Typed as Number so both integer and decimal values stored in Parse can be read without a
     * cast.
     */
    var rating: Number? by ParseDelegate<Number?>(null)
    var review: String? by StringParseDelegate<String?>(null) { it }
    val username: String? by StringParseDelegate<String?>(null) { it }
    val thumbnailImage: String? by StringParseDelegate<String?>(null) { it }

    // Only a marker value is written; reading it back yields an empty instance.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParseStoreRating> = object : Parcelable.Creator<ParseStoreRating> {
            override fun createFromParcel(source: Parcel): ParseStoreRating {
                // Reads the marker int so the parcel's read position matches what writeToParcel
                // wrote.
                source.readInt()
                return ParseStoreRating()
            }
            override fun newArray(size: Int): Array<ParseStoreRating?> {
                return arrayOfNulls(size)
            }
        }
    }
}
