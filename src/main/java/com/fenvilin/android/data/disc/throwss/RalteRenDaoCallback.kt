/*
 * Routes a relation map to one of three dao loaders chosen by kind: 0 for disc wrappers, 1 for
 * manufacturers, and any other value for throws.
 */
package com.fenvilin.android.data.disc.throwss

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import com.fenvilin.android.data.disc.DiscDataWrapper
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer

@Suppress("UNCHECKED_CAST")
class RalteRenDaoCallback(
    private val kind: Int,
    private val connection: SQLiteConnection,
    private val dao: RalteRenDao_Impl
) : (Any) -> Unit {
    override fun invoke(tmpMap: Any) {
        when (kind) {
            // The casts check only the map class, so a wrong map type fails here with
            // ClassCastException.
            0 -> dao.loadDiscWrappers(connection, tmpMap as LongSparseArray<DiscDataWrapper?>)
            1 -> dao.loadManufacturers(connection, tmpMap as ArrayMap<String, DiscManufacturer?>)
            else -> dao.loadThrowsByDisc(connection, tmpMap as LongSparseArray<MutableList<RalteRen>>)
        }
    }
}
