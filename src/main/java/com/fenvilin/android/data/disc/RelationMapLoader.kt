/*
 * Wraps one of two DiscDao_Impl relationship fetches in a single-argument function that takes an
 * untyped map. A caller can pass either kind of map through the same call, with the connection
 * fixed when the loader is built.
 */
package com.fenvilin.android.data.disc

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import com.fenvilin.android.data.disc.throwss.RalteRen
import kotlin.jvm.functions.Function1

/**
 * Variant 0 loads throws into a LongSparseArray, and any other variant loads manufacturers into an
 * ArrayMap.
 */
@Suppress("UNCHECKED_CAST")
class RelationMapLoader(
    private val dao: DiscDao_Impl,
    private val connection: SQLiteConnection,
    private val variant: Int,
) : Function1<Any, Unit> {
    override operator fun invoke(map: Any) {
        when (variant) {
            // The cast checks only the raw class at runtime, so a map of the wrong class fails
            // with ClassCastException here.
            0 -> dao.__fetchRelationshipRalteRenAscomFenvilinAndroidDataMiraTroRalteRen(connection, map as LongSparseArray<MutableList<RalteRen>>)
            else -> dao.__fetchRelationshipDiscManufacturerAscomFenvilinAndroidDataDiscManufactuerDiscManufacturer(connection, map as ArrayMap<String, DiscManufacturer?>)
        }
    }
}
