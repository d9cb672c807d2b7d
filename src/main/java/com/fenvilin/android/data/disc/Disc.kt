package com.fenvilin.android.data.disc

import android.content.Context
import androidx.annotation.StringRes
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.regasoftware.fenvilin.R
import formatting.formatDecimal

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
) {
    /** Speed, glide, turn and fade joined with " | ", a placeholder for each one not set; null when none is set. */
    fun getFlightNumbersLabel(context: Context): String? {
        val numbers = listOf(speed, glide, turn, fade)
        if (numbers.all { it == null }) return null
        return numbers.joinToString(" | ") { it?.let { n -> formatDecimal(1, n) } ?: context.getString(R.string.placeholder) }
    }

    /** Marks the disc as changed locally, so the next sync pushes it. */
    fun markUpdated() {
        isDirty = true
    }

    /** The kind of disc; [value] is what [type] stores. */
    enum class DiscType(val value: String, @StringRes val nameRes: Int) {
        DRIVER("driver", R.string.disc_type_driver),
        FAIRWAY("fairway", R.string.fairway),
        MIDRANGE("midrange", R.string.disc_type_midrange),
        PUTTER("putter", R.string.disc_type_putter),
        UNKNOWN("unknown", R.string.unknown_title);

        companion object {
            fun fromKey(key: String?): DiscType = entries.firstOrNull { it.value == key } ?: UNKNOWN
        }
    }
}
