package com.fenvilin.android.data.player

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of PlayerDao over the Player table (primary key column playerId). Booleans
 * are stored as 0 or 1 and scoringModeDefault as the ScoringMode constant name. The main player is
 * the row with isMain = 1.
 */
class PlayerDao_Impl(
  __db: RoomDatabase,
) : PlayerDao() {
  private val __db: RoomDatabase = __db

  // INSERT OR REPLACE, because callers save an edited player back through insertPlayer.
  private val __insertAdapterOfPlayer: EntityInsertAdapter<Player> = object : EntityInsertAdapter<Player>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Player` (`playerId`,`parseId`,`parseUserId`,`isMain`,`username`,`name`,`parseRelationshipId`,`fullName`,`imageName`,`parseImageUrl`,`statsTrackingDefault`,`scoringModeDefault`,`legacyIsHidden`,`isHidden`,`isDirty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: Player) = bindPlayer(statement, entity)
  }


  private fun bindPlayer(statement: SQLiteStatement, entity: Player) {
    fun text(index: Int, value: String?) = if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    fun flag(index: Int, value: Boolean) = statement.bindLong(index, if (value) 1L else 0L)
    statement.bindLong(1, entity.id.toLong())
    text(2, entity.parseId)
    text(3, entity.parseUserId)
    flag(4, entity.isMain)
    text(5, entity.username)
    statement.bindText(6, entity.name)
    text(7, entity.parseRelationshipId)
    text(8, entity.fullName)
    text(9, entity.imageName)
    text(10, entity.parseImageUrl)
    flag(11, entity.statsTrackingDefault)
    statement.bindText(12, entity.scoringModeDefault.name)
    flag(13, entity.legacyIsHidden)
    flag(14, entity.isHidden)
    flag(15, entity.isDirty)
  }

  private fun readPlayers(stmt: SQLiteStatement): List<Player> {
    val c = listOf("playerId", "parseId", "parseUserId", "isMain", "username", "name", "parseRelationshipId", "fullName",
        "imageName", "parseImageUrl", "statsTrackingDefault", "scoringModeDefault", "legacyIsHidden", "isHidden", "isDirty")
        .map { getColumnIndexOrThrow(stmt, it) }
    val result = mutableListOf<Player>()
    while (stmt.step()) {
      fun text(i: Int): String? = if (stmt.isNull(c[i])) null else stmt.getText(c[i])
      fun flag(i: Int): Boolean = stmt.getLong(c[i]) != 0L
      result.add(Player(
        stmt.getLong(c[0]).toInt(), text(1), text(2), flag(3), text(4), text(5)!!, text(6), text(7), text(8), text(9),
        flag(10), ScoringMode.valueOf(text(11)!!), flag(12), flag(13), flag(14),
      ))
    }
    return result
  }

  private fun <T> query(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): T {
    val _stmt = connection.prepare(sql)
    try {
      bind(_stmt)
      return read(_stmt)
    } finally {
      _stmt.close()
    }
  }

  private suspend fun <T> read(sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): T =
      performSuspending(__db, true, false) { _connection -> query(_connection, sql, bind, read) }

  private suspend fun write(sql: String, bind: (SQLiteStatement) -> Unit) {
    performSuspending(__db, false, true) { _connection -> query(_connection, sql, bind) { it.step() } }
  }

  private fun <T> observe(sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): Flow<T> =
      createFlow(__db, false, arrayOf("Player")) { _connection -> query(_connection, sql, bind, read) }

  private val none: (SQLiteStatement) -> Unit = {}

  private fun bindText(value: String): (SQLiteStatement) -> Unit = { it.bindText(1, value) }

  private fun bindId(id: Int): (SQLiteStatement) -> Unit = { it.bindLong(1, id.toLong()) }

  private fun first(stmt: SQLiteStatement): Player? = readPlayers(stmt).firstOrNull()

  override suspend fun getAllPlayers(): List<Player> = read(ALL_PLAYERS, none, ::readPlayers)

  override suspend fun countPlayers(): Int = read("select count(*) from Player", none) { if (it.step()) it.getLong(0).toInt() else 0 }

  override fun observePlayers(): Flow<List<Player>> = observe(ALL_PLAYERS, none, ::readPlayers)

  override fun observePlayerCount(): Flow<Int> = observe("select count(*) from Player", none) { if (it.step()) it.getLong(0).toInt() else 0 }

  override suspend fun getPlayerById(id: Int): Player? = read(BY_ID, bindId(id), ::first)

  override fun observePlayerById(id: Int): Flow<Player?> = observe(BY_ID, bindId(id), ::first)

  // Callers pass the account's objectId, which a player linked to that account holds as parseUserId.
  override suspend fun getPlayerByName(name: String): Player? =
      read("select * from Player where parseUserId = ?", bindText(name), ::first)

  override suspend fun insertPlayer(player: Player): Long =
      performSuspending(__db, false, true) { _connection -> __insertAdapterOfPlayer.insertAndReturnId(_connection, player) }

  override suspend fun insertPlayers(vararg players: Player): List<Long> =
      performSuspending(__db, false, true) { _connection -> __insertAdapterOfPlayer.insertAndReturnIdsList(_connection, players) }

  // The main player (loadPlayers, syncAccount, sign-up).
  override suspend fun getLocalPlayers(): Player? = read(MAIN_PLAYER, none, ::first)

  // Hidden players, observed (observeHiddenPlayers).
  override fun observeLocalPlayers(): Flow<List<Player>> = observe(HIDDEN_PLAYERS, none, ::readPlayers)

  // Hidden players (getHiddenPlayers).
  override suspend fun getUnsyncedPlayers(): List<Player> = read(HIDDEN_PLAYERS, none, ::readPlayers)

  // Marks every player clean (clearDirty).
  override suspend fun getPlayersToUpload() = write("update Player set isDirty = 0", none)

  // The main player's default scoring mode (setDefaultScoringMode), null without a main player.
  override suspend fun getPlayersPendingDelete(): ScoringMode? =
      read("select scoringModeDefault from player where isMain = 1", none) {
        if (it.step() && !it.isNull(0)) ScoringMode.valueOf(it.getText(0)) else null
      }

  // The main player (getMainPlayer).
  override suspend fun countUnsyncedPlayers(): Player? = read(MAIN_PLAYER, none, ::first)

  // Linked players: other players that belong to an account (getLinkedPlayers).
  override suspend fun findDuplicatePlayers(): List<Player> =
      read("select * from Player where isHidden = 0 and isMain = 0 and parseUserId is not null order by name", none, ::readPlayers)

  // Every player with this parseId (getPlayerByParseId).
  override suspend fun updatePlayerUsername(parseId: String): List<Player> = read(BY_PARSE_ID, bindText(parseId), ::readPlayers)

  override suspend fun loadPlayerByUuid(query: String): List<Player> =
      read("select * from Player where isHidden = 0 and isMain = 0 and parseUserId is not null and (username like '%' || ? || '%' or name like '%' || ? || '%' or fullName like '%' || ? || '%' )",
          { stmt -> (1..3).forEach { stmt.bindText(it, query) } }, ::readPlayers)

  // Players with changes not yet saved to the server (getUnsyncedObjects).
  override suspend fun deleteUnsyncedPlayers(): List<Player> = read(DIRTY_PLAYERS, none, ::readPlayers)

  // The player with this parseId (findPlayerByParseId, setupMainPlayer).
  override suspend fun deletePlayerByUuid(uuid: String): Player? = read(BY_PARSE_ID, bindText(uuid), ::first)

  // The player with this id (findPlayerById).
  override suspend fun deletePlayerById(id: Int): Player? = read(BY_ID, bindId(id), ::first)

  override suspend fun deleteAllPlayers() = write("DELETE FROM Player", none)

  // Saves the player: a new one (id 0) is added, a stored one replaced (sign-up and the main player's
  // setup hand in new players).
  override suspend fun updatePlayer(player: Player) {
    insertPlayer(player)
  }

  // Players with unsaved changes (getDirtyPlayers).
  override suspend fun clearAllPlayers(): List<Player> = read(DIRTY_PLAYERS, none, ::readPlayers)

  // Sets every player's stats-tracking default (setAllHidden, the account's statsTrackingDefault).
  override fun setSyncEnabled(isSynced: Boolean) {
    performBlocking(__db, false, true) { _connection ->
      query(_connection, "update Player set statsTrackingDefault = ?", { it.bindLong(1, if (isSynced) 1L else 0L) }) { it.step() }
    }
  }

  // Links the player to the account just created: its objectId and username.
  override fun setPlayerNames(id: Int, firstName: String, lastName: String) {
    performBlocking(__db, false, true) { _connection ->
      query(_connection, "update Player set parseUserId = ?, username = ? where playerId = ?", {
        it.bindText(1, firstName)
        it.bindText(2, lastName)
        it.bindLong(3, id.toLong())
      }) { it.step() }
    }
  }

  // Sets the username the player signed in with (getPlayerByUsername).
  override fun updateThumbnailPath(id: Int, path: String) {
    performBlocking(__db, false, true) { _connection ->
      query(_connection, "update Player set username = ? where playerId = ?", {
        it.bindText(1, path)
        it.bindLong(2, id.toLong())
      }) { it.step() }
    }
  }

  // Records the server id and marks the player clean (markSynced).
  override suspend fun updatePlayerName(id: Int, name: String) = write("update Player set parseId = ?, isDirty = 0 where playerId = ?") {
    it.bindText(1, name)
    it.bindLong(2, id.toLong())
  }

  // Sets the main player's default scoring mode (setDefaultScoringMode).
  override suspend fun getPlayersByScoringMode(scoringMode: ScoringMode) =
      write("update Player set scoringModeDefault = ? where isMain = 1") { it.bindText(1, scoringMode.name) }

  private companion object {
    const val ALL_PLAYERS = "select * from Player order by isMain desc, name"
    const val BY_ID = "select * from Player where playerId = ?"
    const val BY_PARSE_ID = "select * from Player where parseId = ?"
    const val MAIN_PLAYER = "select * from Player where isMain = 1"
    const val HIDDEN_PLAYERS = "select * from Player where isHidden = 1 order by name"
    const val DIRTY_PLAYERS = "select * from Player where isDirty = 1"
  }
}
