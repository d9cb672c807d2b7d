/*
 * Maps RoundPhoto rows to and from SQLite. Selects go through query, which reads once on a
 * read-only connection, or observe, which gives a Flow that runs again on RoundPhoto changes. Both
 * bind parameters through a lambda and build photos with readAll. Single-statement updates and
 * deletes go through write in a write transaction. The insert and update behind upserts share
 * bindRow, and syncStatus is matched by constant name everywhere.
 */
package com.fenvilin.android.data.photo

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.photo.RoundPhoto.SyncStatus
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of RoundPhotoDao over the RoundPhoto table. syncStatus is stored as the
 * constant's name.
 */
class RoundPhotoDao_Impl(
  __db: RoomDatabase,
) : RoundPhotoDao {
  private val __db: RoomDatabase = __db

  /**
   * Runs the insert first; when the id already exists, Room runs the update with the same photo.
   */
  private val __upsertAdapterOfRoundPhoto: EntityUpsertAdapter<RoundPhoto> = EntityUpsertAdapter<RoundPhoto>(
    object : EntityInsertAdapter<RoundPhoto>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns the new photo's id; any other id is
      // inserted as given.
      override fun createQuery(): String =
          "INSERT INTO `RoundPhoto` (`id`,`parseId`,`scorecardId`,`path`,`remoteUrl`,`syncStatus`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: RoundPhoto) = bindRow(statement, entity)
    },
    object : EntityDeleteOrUpdateAdapter<RoundPhoto>() {
      override fun createQuery(): String =
          "UPDATE `RoundPhoto` SET `id` = ?,`parseId` = ?,`scorecardId` = ?,`path` = ?,`remoteUrl` = ?,`syncStatus` = ?,`width` = ?,`height` = ? WHERE `id` = ?"

      // bindRow fills the eight SET values and index 9 holds the WHERE id. A photo with id 12
      // updates row 12 and sets its id to 12 again.
      override fun bind(statement: SQLiteStatement, entity: RoundPhoto) {
        bindRow(statement, entity)
        statement.bindLong(9, entity.id.toLong())
      }
    },
  )

  /**
   * Positions 1 to 8 follow the column order of both the INSERT and the SET list, so a column
   * added to one query must go in the same place in the other. Absent texts are bound as SQL NULL.
   */
  private fun bindRow(statement: SQLiteStatement, entity: RoundPhoto) {
    statement.bindLong(1, entity.id.toLong())
    entity.parseId.let { if (it == null) statement.bindNull(2) else statement.bindText(2, it) }
    statement.bindLong(3, entity.scorecardId.toLong())
    entity.path.let { if (it == null) statement.bindNull(4) else statement.bindText(4, it) }
    entity.remoteUrl.let { if (it == null) statement.bindNull(5) else statement.bindText(5, it) }
    // Stored as the constant name, which readAll parses back with valueOf.
    statement.bindText(6, entity.syncStatus.name)
    statement.bindLong(7, entity.width.toLong())
    statement.bindLong(8, entity.height.toLong())
  }

  /**
   * Looks up column indexes by name once, so the column order of select * doesn't matter. A
   * syncStatus text that names no SyncStatus constant makes valueOf throw.
   */
  private fun readAll(stmt: SQLiteStatement): List<RoundPhoto> {
    val id = getColumnIndexOrThrow(stmt, "id")
    val parseId = getColumnIndexOrThrow(stmt, "parseId")
    val scorecardId = getColumnIndexOrThrow(stmt, "scorecardId")
    val path = getColumnIndexOrThrow(stmt, "path")
    val remoteUrl = getColumnIndexOrThrow(stmt, "remoteUrl")
    val syncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
    val width = getColumnIndexOrThrow(stmt, "width")
    val height = getColumnIndexOrThrow(stmt, "height")
    val result = mutableListOf<RoundPhoto>()
    while (stmt.step()) {
      result.add(RoundPhoto(
        stmt.getLong(id).toInt(),
        if (stmt.isNull(parseId)) null else stmt.getText(parseId),
        stmt.getLong(scorecardId).toInt(),
        if (stmt.isNull(path)) null else stmt.getText(path),
        if (stmt.isNull(remoteUrl)) null else stmt.getText(remoteUrl),
        SyncStatus.valueOf(stmt.getText(syncStatus)),
        stmt.getLong(width).toInt(),
        stmt.getLong(height).toInt(),
      ))
    }
    return result
  }

  /**
   * Read-only connection outside a transaction; the statement is closed even when binding or
   * reading throws.
   */
  private suspend fun query(sql: String, bind: (SQLiteStatement) -> Unit): List<RoundPhoto> =
      performSuspending(__db, true, false) { _connection ->
    val _stmt = _connection.prepare(sql)
    try {
      bind(_stmt)
      readAll(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Steps the statement once inside a write transaction and reads no rows back.
   */
  private suspend fun write(sql: String, bind: (SQLiteStatement) -> Unit) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(sql)
      try {
        bind(_stmt)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the current rows first, then a new list each time Room reports a write to the RoundPhoto
   * table.
   */
  private fun observe(sql: String, bind: (SQLiteStatement) -> Unit): Flow<List<RoundPhoto>> =
      createFlow(__db, false, arrayOf("RoundPhoto")) { _connection ->
    val _stmt = _connection.prepare(sql)
    try {
      bind(_stmt)
      readAll(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Upserts all photos in one transaction, so if one fails, none are kept.
   */
  override suspend fun upsertAll(photos: Array<RoundPhoto>) {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfRoundPhoto.upsert(_connection, photos)
    }
  }

  override suspend fun upsert(photo: RoundPhoto) {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfRoundPhoto.upsert(_connection, photo)
    }
  }

  /**
   * IS compares like = here because the bound id is never NULL; returns null when no row matches.
   */
  override suspend fun getById(id: Int): RoundPhoto? =
      query("SELECT * FROM RoundPhoto WHERE id IS ?") { it.bindLong(1, id.toLong()) }.firstOrNull()

  /**
   * Returns an empty list when the scorecard has no photos.
   */
  override suspend fun getByScorecardId(scorecardId: Int): List<RoundPhoto> =
      query("SELECT * FROM RoundPhoto WHERE scorecardId IS ?") { it.bindLong(1, scorecardId.toLong()) }

  override fun observeBySyncStatus(syncStatus: SyncStatus): Flow<List<RoundPhoto>> =
      observe("SELECT * FROM RoundPhoto WHERE syncStatus = ?") { it.bindText(1, syncStatus.name) }

  override suspend fun getBySyncStatus(syncStatus: SyncStatus): List<RoundPhoto> =
      query("SELECT * FROM RoundPhoto WHERE syncStatus = ?") { it.bindText(1, syncStatus.name) }

  /**
   * Changes only syncStatus; an id with no row changes nothing.
   */
  override suspend fun updateSyncStatus(id: Int, syncStatus: SyncStatus) =
      write("UPDATE RoundPhoto SET syncStatus = ? WHERE id = ?") {
        it.bindText(1, syncStatus.name)
        it.bindLong(2, id.toLong())
      }

  override fun observeByScorecardId(scorecardId: Int): Flow<List<RoundPhoto>> =
      observe("SELECT * FROM RoundPhoto WHERE scorecardId = ?") { it.bindLong(1, scorecardId.toLong()) }

  /**
   * If several rows share the parseId, only the first one returned is used.
   */
  override suspend fun getByParseId(parseId: String): RoundPhoto? =
      query("SELECT * FROM RoundPhoto WHERE parseId = ?") { it.bindText(1, parseId) }.firstOrNull()

  /**
   * An id with no row deletes nothing and does not throw.
   */
  override suspend fun deleteById(id: Int) =
      write("DELETE FROM RoundPhoto WHERE id IS ?") { it.bindLong(1, id.toLong()) }
}
