package com.fenvilin.android.data.disc.throwss

import collection.IndexedMap
import collection.KeyedMap
import sqlite.DbConnection

/**
 * Picks a loader by kind: 0 loads disc wrappers, 1 loads manufacturers, and any other value loads
 * throws by disc.
 */
class RalteRenDaoCallback(
    private val kind: Int,
    private val connection: DbConnection,
    private val dao: RalteRenDao_Impl
) : (Any) -> Unit {
    override fun invoke(tmpMap: Any) {
        when (kind) {
            // The map's runtime type must match kind, or the cast throws ClassCastException.
            0 -> dao.loadDiscWrappers(connection, tmpMap as IndexedMap)
            1 -> dao.loadManufacturers(connection, tmpMap as KeyedMap)
            else -> dao.loadThrowsByDisc(connection, tmpMap as IndexedMap)
        }
    }
}
