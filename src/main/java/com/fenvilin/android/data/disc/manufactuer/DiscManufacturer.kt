/*
 * Room row for a disc manufacturer, keyed by its Parse object id.
 */
package com.fenvilin.android.data.disc.manufactuer

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DiscManufacturer(
    var sortIndex: Int,
    @PrimaryKey val parseId: String,
    var name: String
)
