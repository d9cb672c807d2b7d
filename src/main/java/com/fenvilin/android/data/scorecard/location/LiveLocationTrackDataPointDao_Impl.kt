/*
 * Implements the live track DAO on a Room database. Each suspending method hands a block to
 * performSuspending, whose two flags mark the block as read-only or as a write run in a
 * transaction. The companion-object bodies receive the DAO explicitly so they can reach its insert
 * adapter and converter. Positions cross the table as text, written by latLngToJson and read by
 * jsonToLatLng on one shared CommonConverters instance, and every prepared statement is closed in
 * a finally block.
 */
package com.fenvilin.android.data.scorecard.location

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.room.converters.CommonConverters

@Suppress("UNCHECKED_CAST")
class LiveLocationTrackDataPointDao_Impl(private val __db: RoomDatabase) :
    LiveLocationTrackDataPointDao {
  private val __commonConverters: CommonConverters = CommonConverters()

  private val __insertAdapterOfLiveLocationTrackDataPoint: EntityInsertAdapter<LiveLocationTrackDataPoint>
  init {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next row id; an id of 7 is
    // stored as 7, and a duplicate id makes OR ABORT fail the insert with an exception.
    this.__insertAdapterOfLiveLocationTrackDataPoint = object : EntityInsertAdapter<LiveLocationTrackDataPoint>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `LiveLocationTrackDataPoint` (`id`,`scorecardId`,`latLng`,`gpsAccuracy`,`altitude`,`bearing`,`time`,`speed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Parameter indexes follow the column list of the query above, so reordering either one
      // means changing the other to match.
      protected override fun bind(statement: SQLiteStatement, entity: LiveLocationTrackDataPoint) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.scorecardId.toLong())
        val _tmp: String = __commonConverters.latLngToJson(entity.latLng)
        statement.bindText(3, _tmp)
        // Float fields are widened to double for binding and narrowed back when read, which gives
        // back the same Float value, e.g. 4.5f stays 4.5f.
        statement.bindDouble(4, entity.gpsAccuracy.toDouble())
        statement.bindDouble(5, entity.altitude)
        statement.bindDouble(6, entity.bearing.toDouble())
        statement.bindLong(7, entity.time)
        statement.bindDouble(8, entity.speed.toDouble())
      }
    }
  }

  public override suspend fun insert(trackDataPoint: LiveLocationTrackDataPoint) {
    // false, true: a write that runs inside a transaction.
    performSuspending(__db, false, true) { _cxn -> `insert$lambda$0`(this, trackDataPoint, _cxn) }
  }

  /**
   * true, false: read-only with no transaction; an unknown scorecardId yields an empty list.
   */
  public override suspend fun getPointsByScorecardId(scorecardId: Int): List<LiveLocationTrackDataPoint> = performSuspending(__db, true, false) { _connection -> `getPointsByScorecardId$lambda$1`(scorecardId, this, _connection) }

  public override suspend fun getLatLngsByScorecardId(scorecardId: Int): List<LatLng> = performSuspending(__db, true, false) { _connection -> `getLatLngsByScorecardId$lambda$2`(scorecardId, this, _connection) }

  public override suspend fun deleteByScorecardId(scorecardId: Int) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("delete from livelocationtrackdatapoint where scorecardId = ?")
      try {
        _stmt.bindLong(1, scorecardId.toLong())
        // One step runs the delete; a scorecard with no rows deletes nothing and raises no error.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even if binding or the step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Although private, it is reached by the companion bodies through the passed-in DAO, since a
   * companion can use its outer class's private members.
   */
  private fun getCommonConverters(): CommonConverters = __commonConverters

  // Bodies run on a database connection by the suspending DAO calls above.
  companion object {
    fun `insert$lambda$0`(__dao: LiveLocationTrackDataPointDao_Impl, trackDataPoint: LiveLocationTrackDataPoint, _cxn: SQLiteConnection): Unit {
      __dao.__insertAdapterOfLiveLocationTrackDataPoint.insert(_cxn, trackDataPoint)
    }

    /**
     * Reads every column of the scorecard's points in time order and builds one data class per
     * row.
     */
    fun `getPointsByScorecardId$lambda$1`(scorecardId: Int, __dao: LiveLocationTrackDataPointDao_Impl, _connection: SQLiteConnection): List<LiveLocationTrackDataPoint> {
      val _sql: String = "select * from livelocationtrackdatapoint where scorecardId = ? order by time asc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, scorecardId.toLong())
        // Columns are looked up by name, so the column order of select * does not matter; a
        // missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfLatLng: Int = getColumnIndexOrThrow(_stmt, "latLng")
        val _columnIndexOfGpsAccuracy: Int = getColumnIndexOrThrow(_stmt, "gpsAccuracy")
        val _columnIndexOfAltitude: Int = getColumnIndexOrThrow(_stmt, "altitude")
        val _columnIndexOfBearing: Int = getColumnIndexOrThrow(_stmt, "bearing")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _result: ArrayList<LiveLocationTrackDataPoint> = ArrayList<LiveLocationTrackDataPoint>()
        // step() returns false after the last row, so zero matching rows leave the list empty.
        while (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpScorecardId: Int
          _tmpScorecardId = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpLatLng: LatLng
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLatLng)
          // A null result from the converter fails with IllegalStateException, because the field
          // is non-null.
          _tmpLatLng = checkNotNull(__dao.getCommonConverters().jsonToLatLng(_tmp)) { "Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL." }
          val _tmpGpsAccuracy: Float
          _tmpGpsAccuracy = _stmt.getDouble(_columnIndexOfGpsAccuracy).toFloat()
          val _tmpAltitude: Double
          _tmpAltitude = _stmt.getDouble(_columnIndexOfAltitude)
          val _tmpBearing: Float
          _tmpBearing = _stmt.getDouble(_columnIndexOfBearing).toFloat()
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpSpeed: Float
          _tmpSpeed = _stmt.getDouble(_columnIndexOfSpeed).toFloat()
          _result.add(LiveLocationTrackDataPoint(_tmpId, _tmpScorecardId, _tmpLatLng, _tmpGpsAccuracy, _tmpAltitude, _tmpBearing, _tmpTime, _tmpSpeed))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads only column 0, the single selected column, so no lookup by name is needed.
     */
    fun `getLatLngsByScorecardId$lambda$2`(scorecardId: Int, __dao: LiveLocationTrackDataPointDao_Impl, _connection: SQLiteConnection): List<LatLng> {
      val _sql: String = "select latLng from livelocationtrackdatapoint where scorecardId = ? order by time asc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, scorecardId.toLong())
        val _result: ArrayList<LatLng> = ArrayList<LatLng>()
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
