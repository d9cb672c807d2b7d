package com.fenvilin.android.data.course.hole

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

// Hands a relation map on to the DAO's fetch helper selected by id.
class CourseHoleDaoBlock(
    private val dao: CourseHoleDao_Impl,
    private val connection: SQLiteConnection,
    private val id: Int,
) : (Any?) -> Unit {
  override fun invoke(_tmpMap: Any?): Unit {
    // Throws ClassCastException if handed anything other than an ArrayMap.
    val tmpMap = _tmpMap as ArrayMap<*, *>
    // Each id picks one fetch helper. Any id outside 0 to 8 falls through to
    // fetchClubHandleDataWrappers.
    when (id) {
      0 -> dao.fetchPathConfigurations(connection, tmpMap.typed())
      1 -> dao.fetchTeePositions(connection, tmpMap.typed())
      2 -> dao.fetchPathConfigurationDataWrappers(connection, tmpMap.typed())
      3 -> dao.fetchClubHandleCrossRefs(connection, tmpMap.typed())
      4 -> dao.fetchTargetPositions(connection, tmpMap.typed())
      5 -> dao.fetchClubHandles(connection, tmpMap.typed())
      6 -> dao.fetchTeePositionDataWrappers(connection, tmpMap.typed())
      7 -> dao.fetchNestedPathConfigurationDataWrappers(connection, tmpMap.typed())
      8 -> dao.fetchTargetPositionDataWrappers(connection, tmpMap.typed())
      else -> dao.fetchClubHandleDataWrappers(connection, tmpMap.typed())
    }
  }
}

// Each fetch helper expects its own key and value types; the map itself is passed on unchanged.
@Suppress("UNCHECKED_CAST")
private fun <T> ArrayMap<*, *>.typed(): T = this as T
