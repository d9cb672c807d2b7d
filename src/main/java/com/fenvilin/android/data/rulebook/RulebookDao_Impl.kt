package com.fenvilin.android.data.rulebook

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.fenvilin.android.data.room.converters.RulebookConverters
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
class RulebookDao_Impl(
  private val db: RoomDatabase,
) : RulebookDao {
  private val rulebookConverters: RulebookConverters = RulebookConverters()

  private val __upsertAdapterOfRulebook: EntityUpsertAdapter<Rulebook>

  init {
    // Inserts the row, or updates it when a row with the same id already exists.
    this.__upsertAdapterOfRulebook = EntityUpsertAdapter<Rulebook>(
      object : EntityInsertAdapter<Rulebook>() {
        protected override fun createQuery(): String = "INSERT INTO `Rulebook` (`id`,`rules`,`competition`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: Rulebook) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindText(2, rulebookConverters.rulebookItemsToJson(entity.rules))
          statement.bindText(3, rulebookConverters.rulebookItemsToJson(entity.competition))
        }
      },
      object : EntityDeleteOrUpdateAdapter<Rulebook>() {
        protected override fun createQuery(): String = "UPDATE `Rulebook` SET `id` = ?,`rules` = ?,`competition` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: Rulebook) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindText(2, rulebookConverters.rulebookItemsToJson(entity.rules))
          statement.bindText(3, rulebookConverters.rulebookItemsToJson(entity.competition))
          statement.bindLong(4, entity.id.toLong())
        }
      }
    )
  }

  public override suspend fun saveRulebook(rulebook: Rulebook): Unit = performSuspending(db, false, true) { _connection ->
    __upsertAdapterOfRulebook.upsert(_connection, rulebook)
  }

  public override fun `get`(): Rulebook? {
    val _sql: String = "select * from Rulebook"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRules: Int = getColumnIndexOrThrow(_stmt, "rules")
        val _columnIndexOfCompetition: Int = getColumnIndexOrThrow(_stmt, "competition")
        val _result: Rulebook?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpRules: List<Rulebook.RulebookItem>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfRules)
          _tmpRules = Gson().fromJson(_tmp, Array<Rulebook.RulebookItem>::class.java).toList()
          val _tmpCompetition: List<Rulebook.RulebookItem>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfCompetition)
          _tmpCompetition = Gson().fromJson(_tmp_1, Array<Rulebook.RulebookItem>::class.java).toList()
          _result = Rulebook(_tmpId, _tmpRules, _tmpCompetition)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
