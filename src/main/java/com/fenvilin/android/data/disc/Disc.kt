package com.fenvilin.android.data.disc

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A disc in the player's bag. id 0 lets Room assign a new id on insert; parseId is the Parse
 * objectId once the disc has been synced.
 */
@Entity
data class Disc(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var parseId: String? = null,
    var name: String,
    var imagePath: String? = null,
    var note: String? = null,
    var plastic: String? = null,
    var fade: Double? = null,
    var turn: Double? = null,
    var glide: Double? = null,
    var speed: Double? = null,
    var weight: Double? = null,
    var inBag: Boolean,
    var type: String? = null,
    var color: Int,
    var discManufacturerId: String? = null,
    @ColumnInfo(defaultValue = "0") var isDirty: Boolean = false,
)
