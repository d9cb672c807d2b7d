package com.fenvilin.android.data.disc

import callback.ValueCallback
import collection.CompactMap
import collection.LongMap
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import sqlite.SQLiteConnection

/**
 * Variant 0 loads throws into a LongMap, and any other variant loads manufacturers into a
 * CompactMap.
 */
class RelationMapLoader(
    private val dao: DiscDao_Impl,
    private val connection: SQLiteConnection,
    private val variant: Int,
) : ValueCallback<Any, Unit> {
    /**
     * A map of the wrong class for the variant throws ClassCastException.
     */
    override operator fun invoke(map: Any) {
        when (variant) {
            0 -> dao.loadMiraTro(connection, map as LongMap<MutableList<RalteRen>>)
            else -> dao.loadManufacturers(connection, map as CompactMap<String, DiscManufacturer?>)
        }
    }
}
