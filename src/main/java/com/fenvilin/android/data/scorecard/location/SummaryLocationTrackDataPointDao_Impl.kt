/*
 * Implements the summary track DAO in the same way as the live one. insertAll runs the insert
 * adapter over the whole list inside one write transaction. The read prepares a query, turns each
 * stored text position back into a LatLng with the shared CommonConverters, and closes the
 * statement in finally. Positions go in through latLngToJson and come out through jsonToLatLng.
 */
package com.fenvilin.android.data.scorecard.location

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.room.converters.CommonConverters

@Suppress("UNCHECKED_CAST")
class SummaryLocationTrackDataPointDao_Impl(private val __db: RoomDatabase) :
    SummaryLocationTrackDataPointDao {
  private val __commonConverters: CommonConverters = CommonConverters()

  private val __insertAdapterOfSummaryLocationTrackDataPoint: EntityInsertAdapter<SummaryLocationTrackDataPoint>
  init {
    this.__insertAdapterOfSummaryLocationTrackDataPoint = object : EntityInsertAdapter<SummaryLocationTrackDataPoint>() {
      // Entities always carry id 0, so nullif makes every insert use a NULL id and SQLite assigns
      // a new one; OR ABORT throws on any conflict.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `SummaryLocationTrackDataPoint` (`id`,`scorecardId`,`latLng`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SummaryLocationTrackDataPoint) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.scorecardId.toLong())
        val _tmp: String = __commonConverters.latLngToJson(entity.latLng)
        statement.bindText(3, _tmp)
      }
    }
  }

  public override suspend fun insertAll(points: ArrayList<SummaryLocationTrackDataPoint>) {
    // The whole list runs in one transaction; an exception from any row ends the call, and an
    // empty list inserts nothing.
    performSuspending(__db, false, true) { _cxn -> `insertAll$lambda$0`(this, points, _cxn) }
  }

  public override suspend fun getLatLngsByScorecardId(scorecardId: Int): List<LatLng> = performSuspending(__db, true, false) { _connection -> `getLatLngsByScorecardId$lambda$1`(scorecardId, this, _connection) }

  private fun getCommonConverters(): CommonConverters = __commonConverters

  // Bodies run on a database connection by the suspending DAO calls above.
  companion object {
    fun `insertAll$lambda$0`(__dao: SummaryLocationTrackDataPointDao_Impl, points: ArrayList<SummaryLocationTrackDataPoint>, _cxn: SQLiteConnection): Unit {
      // The adapter inserts the points one after another on this connection.
      __dao.__insertAdapterOfSummaryLocationTrackDataPoint.insert(_cxn, points)
    }

    fun `getLatLngsByScorecardId$lambda$1`(scorecardId: Int, __dao: SummaryLocationTrackDataPointDao_Impl, _connection: SQLiteConnection): List<LatLng> {
      val _sql: String = "select latLng from summarylocationtrackdatapoint where scorecardId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, scorecardId.toLong())
        val _result: ArrayList<LatLng> = ArrayList<LatLng>()
        // An unknown scorecardId gives an empty list; a null from jsonToLatLng throws
        // IllegalStateException.
        while (_stmt.step()) {
          val _item: LatLng
          val _tmp: String
          _tmp = _stmt.getText(0)
          _item = checkNotNull(__dao.getCommonConverters().jsonToLatLng(_tmp)) { "Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL." }
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
