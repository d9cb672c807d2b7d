/*
 * Turns rows of the Player table into Player objects, or PlayerWithScorecardEntries in one case,
 * for whichever query queryIndex selects each time invoke is called with a SQLiteConnection. Every
 * branch follows the same path: prepare the SQL, look up each column's position by name, step
 * through the rows, read nullable text through isNull checks, turn integer flags into booleans,
 * and convert the scoring-mode text through playerDao. Single-row branches return the first row or
 * null, and list branches return a list that is empty when nothing matches. Each statement is
 * closed in a finally block. The scorecard query reads its rows twice, handing playerDao a
 * collection built from player ids between the two passes.
 */
package com.fenvilin.android.data.player

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import callback.ValueCallback
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import t.o_2

/**
 * Runs one of the Player table queries on the connection passed to [invoke];
 * [queryIndex] selects which one.
 */
class PlayerQuery(
    val playerDao: PlayerDao_Impl,
    val queryIndex: Int
) : ValueCallback {

    /**
     * Builds every player paired with their scorecard entries, in two passes over one prepared
     * statement. The first pass gathers the player ids into a collection that
     * playerDao.fillScorecardEntriesByPlayer fills over the same connection. The second pass maps
     * each row to a Player and attaches the list stored for its id. The order of these steps
     * matters: the collection must exist and be filled before any PlayerWithScorecardEntries is
     * built, or checkNotNull fails.
     */
    private fun loadPlayersWithScorecards(p1: Any?): Any? {
        // p1 has to be a SQLiteConnection; any other object, or null, makes this cast throw before
        // any SQL runs.
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        // Main players sort first, because isMain desc puts 1 before 0, and ties are broken by
        // name. For rows (0, "Ann"), (1, "Zed"), (0, "Bob") the result order is Zed, Ann, Bob.
        val _sql: String = "select * from Player order by isMain desc, name"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Columns are found by name rather than by a fixed position, so the mapping works
            // whatever order `select *` returns them in. A column missing from the table makes
            // getColumnIndexOrThrow throw here, before any row is read.
            val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "playerId")
            val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
            val _columnIndexOfParseUserId: Int = getColumnIndexOrThrow(_stmt, "parseUserId")
            val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
            val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfParseRelationshipId: Int = getColumnIndexOrThrow(_stmt,
                "parseRelationshipId")
            val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
            val _columnIndexOfImageName: Int = getColumnIndexOrThrow(_stmt, "imageName")
            val _columnIndexOfParseImageUrl: Int = getColumnIndexOrThrow(_stmt, "parseImageUrl")
            val _columnIndexOfStatsTrackingDefault: Int = getColumnIndexOrThrow(_stmt,
                "statsTrackingDefault")
            val _columnIndexOfScoringModeDefault: Int = getColumnIndexOrThrow(_stmt,
                "scoringModeDefault")
            val _columnIndexOfLegacyIsHide: Int = getColumnIndexOrThrow(_stmt, "legacyIsHidden")
            val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "isHidden")
            val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
            // First pass: one empty entry list per player id, filled by the DAO before the rows are read again
            val _collectionPlayerId: o_2<MutableList<ScorecardEntry>> =
                    o_2<MutableList<ScorecardEntry>>(null)
            // The first pass reads only the playerId column, building the collection that the DAO
            // fills with entries once the loop ends.
            while (_stmt.step()) {
                // The key is kept as the raw Long from the column so that the lookup in the second
                // pass, which also uses getLong, uses the same value.
                val _tmpKey: Long = _stmt.getLong(_columnIndexOfPlayerId)
                if (!_collectionPlayerId.d(_tmpKey)) {
                    _collectionPlayerId.j(ArrayList(), _tmpKey)
                }
            }
            // reset rewinds the statement to before its first row. Without it, the second loop's
            // first step() would return false and the method would return an empty list even when
            // players exist.
            _stmt.reset()
            // Entries are loaded over the same connection while the Player statement is still
            // open. This call has to finish before the second pass, which reads the filled lists
            // back.
            playerDao.fillScorecardEntriesByPlayer(_connection, _collectionPlayerId)
            val _result: MutableList<PlayerWithScorecardEntries> = mutableListOf()
            // The second pass repeats the query from the start and builds one
            // PlayerWithScorecardEntries per row, in the query's sort order.
            while (_stmt.step()) {
                val _item: PlayerWithScorecardEntries
                val _tmpPlayer: Player
                val _tmpPlayerId: Int
                // toInt keeps only the low 32 bits of the stored Long. An id of 5 stays 5, but a
                // stored 4294967301 would become 5 as well.
                _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
                // Nullable text columns are checked with isNull first, so a SQL NULL becomes a
                // Kotlin null instead of being read through getText.
                val _tmpParseId: String?
                if (_stmt.isNull(_columnIndexOfParseId)) {
                    _tmpParseId = null
                } else {
                    _tmpParseId = _stmt.getText(_columnIndexOfParseId)
                }
                val _tmpParseUserId: String?
                if (_stmt.isNull(_columnIndexOfParseUserId)) {
                    _tmpParseUserId = null
                } else {
                    _tmpParseUserId = _stmt.getText(_columnIndexOfParseUserId)
                }
                val _tmpIsMain: Boolean
                // Flags are stored as integers, and any non-zero value counts as true: 1 gives
                // true, 0 gives false, and 2 also gives true.
                _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
                val _tmpUsername: String?
                if (_stmt.isNull(_columnIndexOfUsername)) {
                    _tmpUsername = null
                } else {
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                }
                val _tmpName: String
                // name is read without an isNull check because the Player constructor takes a
                // non-null String here.
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpParseRelationshipId: String?
                if (_stmt.isNull(_columnIndexOfParseRelationshipId)) {
                    _tmpParseRelationshipId = null
                } else {
                    _tmpParseRelationshipId = _stmt.getText(_columnIndexOfParseRelationshipId)
                }
                val _tmpFullName: String?
                if (_stmt.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null
                } else {
                    _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                }
                val _tmpImageName: String?
                if (_stmt.isNull(_columnIndexOfImageName)) {
                    _tmpImageName = null
                } else {
                    _tmpImageName = _stmt.getText(_columnIndexOfImageName)
                }
                val _tmpParseImageUrl: String?
                if (_stmt.isNull(_columnIndexOfParseImageUrl)) {
                    _tmpParseImageUrl = null
                } else {
                    _tmpParseImageUrl = _stmt.getText(_columnIndexOfParseImageUrl)
                }
                val _tmpStatsTrackingDefault: Boolean
                _tmpStatsTrackingDefault = _stmt.getLong(_columnIndexOfStatsTrackingDefault).toInt() != 0
                val _tmpScoringModeDefault: ScoringMode
                val _tmp: String
                // The stored scoring-mode text is read as-is and turned into a ScoringMode by the
                // DAO's shared converter, so every branch maps the text the same way.
                _tmp = _stmt.getText(_columnIndexOfScoringModeDefault)
                _tmpScoringModeDefault = playerDao.__ScoringMode_stringToEnum(_tmp)
                val _tmpLegacyIsHidden: Boolean
                _tmpLegacyIsHidden = _stmt.getLong(_columnIndexOfLegacyIsHide).toInt() != 0
                val _tmpIsHidden: Boolean
                _tmpIsHidden = _stmt.getLong(_columnIndexOfIsHide).toInt() != 0
                val _tmpIsDirty: Boolean
                _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
                // Arguments are passed by position in the same order the columns were read.
                // Reordering the Player constructor parameters without changing this call would
                // silently put values in the wrong fields wherever two neighbouring types match.
                _tmpPlayer = Player(_tmpPlayerId,_tmpParseId,_tmpParseUserId,_tmpIsMain,_tmpUsername,_tmpName,_tmpParseRelationshipId,_tmpFullName,_tmpImageName,_tmpParseImageUrl,_tmpStatsTrackingDefault,_tmpScoringModeDefault,_tmpLegacyIsHidden,_tmpIsHidden,_tmpIsDirty)
                val _tmpScorecardEntriesCollection: List<ScorecardEntry>
                // The id is read again as a Long rather than reusing the Int, so the key matches
                // the one stored during the first pass even for ids that toInt would change.
                val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfPlayerId)
                // checkNotNull throws IllegalStateException when the value found for this id is
                // null. The entries list itself may be empty when a player has no scorecard
                // entries.
                _tmpScorecardEntriesCollection = checkNotNull(_collectionPlayerId.e(_tmpKey_1))
                _item = PlayerWithScorecardEntries(_tmpPlayer,_tmpScorecardEntriesCollection)
                // Items are appended in row order, so the list keeps the main-player-first,
                // then-by-name ordering of the SQL.
                _result.add(_item)
            }
            // An empty Player table skips both loops, so the DAO receives an empty collection and
            // an empty list is returned.
            return _result
        } finally {
            // The statement is closed whether the method returns normally or throws, for example
            // on a missing column or a failed checkNotNull.
            _stmt.close()
        }
    }

    /**
     * Chooses the query from queryIndex and returns its result as Any?: a Player or null for
     * indexes 0, 2 and 4, a ScoringMode or null for 1, a list of PlayerWithScorecardEntries for 5,
     * and a list of Player for 6 and any other index. Callers must cast the result to the type
     * their index produces.
     */
    override fun invoke(p1: Any?): Any? {
        // Any index without its own branch, such as 3, 7 or a negative value, falls through to the
        // else branch and gets the full sorted player list.
        when (queryIndex) {
            // Finds one main player whose row is marked dirty, returning null when there is none.
            0 -> {
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                // Both flags must equal 1. A main player with isDirty 0, or a dirty player with
                // isMain 0, does not match.
                val _sql: String = "select * from player where isMain = 1 and isDirty = 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "playerId")
                    val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
                    val _columnIndexOfParseUserId: Int = getColumnIndexOrThrow(_stmt, "parseUserId")
                    val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                    val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfParseRelationshipId: Int = getColumnIndexOrThrow(_stmt,
                        "parseRelationshipId")
                    val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                    val _columnIndexOfImageName: Int = getColumnIndexOrThrow(_stmt, "imageName")
                    val _columnIndexOfParseImageUrl: Int = getColumnIndexOrThrow(_stmt, "parseImageUrl")
                    val _columnIndexOfStatsTrackingDefault: Int = getColumnIndexOrThrow(_stmt,
                        "statsTrackingDefault")
                    val _columnIndexOfScoringModeDefault: Int = getColumnIndexOrThrow(_stmt,
                        "scoringModeDefault")
                    val _columnIndexOfLegacyIsHide: Int = getColumnIndexOrThrow(_stmt, "legacyIsHidden")
                    val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "isHidden")
                    val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
                    // Only the first row is read; any further matching rows are ignored, since
                    // there is no loop and no ORDER BY.
                    val _result: Player?
                    if (_stmt.step()) {
                        val _tmpPlayerId: Int
                        _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
                        val _tmpParseId: String?
                        if (_stmt.isNull(_columnIndexOfParseId)) {
                            _tmpParseId = null
                        } else {
                            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
                        }
                        val _tmpParseUserId: String?
                        if (_stmt.isNull(_columnIndexOfParseUserId)) {
                            _tmpParseUserId = null
                        } else {
                            _tmpParseUserId = _stmt.getText(_columnIndexOfParseUserId)
                        }
                        val _tmpIsMain: Boolean
                        _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
                        val _tmpUsername: String?
                        if (_stmt.isNull(_columnIndexOfUsername)) {
                            _tmpUsername = null
                        } else {
                            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                        }
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpParseRelationshipId: String?
                        if (_stmt.isNull(_columnIndexOfParseRelationshipId)) {
                            _tmpParseRelationshipId = null
                        } else {
                            _tmpParseRelationshipId = _stmt.getText(_columnIndexOfParseRelationshipId)
                        }
                        val _tmpFullName: String?
                        if (_stmt.isNull(_columnIndexOfFullName)) {
                            _tmpFullName = null
                        } else {
                            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                        }
                        val _tmpImageName: String?
                        if (_stmt.isNull(_columnIndexOfImageName)) {
                            _tmpImageName = null
                        } else {
                            _tmpImageName = _stmt.getText(_columnIndexOfImageName)
                        }
                        val _tmpParseImageUrl: String?
                        if (_stmt.isNull(_columnIndexOfParseImageUrl)) {
                            _tmpParseImageUrl = null
                        } else {
                            _tmpParseImageUrl = _stmt.getText(_columnIndexOfParseImageUrl)
                        }
                        val _tmpStatsTrackingDefault: Boolean
                        _tmpStatsTrackingDefault = _stmt.getLong(_columnIndexOfStatsTrackingDefault).toInt() != 0
                        val _tmpScoringModeDefault: ScoringMode
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfScoringModeDefault)
                        _tmpScoringModeDefault = playerDao.__ScoringMode_stringToEnum(_tmp)
                        val _tmpLegacyIsHidden: Boolean
                        _tmpLegacyIsHidden = _stmt.getLong(_columnIndexOfLegacyIsHide).toInt() != 0
                        val _tmpIsHidden: Boolean
                        _tmpIsHidden = _stmt.getLong(_columnIndexOfIsHide).toInt() != 0
                        val _tmpIsDirty: Boolean
                        _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
                        _result = Player(_tmpPlayerId,_tmpParseId,_tmpParseUserId,_tmpIsMain,_tmpUsername,_tmpName,_tmpParseRelationshipId,_tmpFullName,_tmpImageName,_tmpParseImageUrl,_tmpStatsTrackingDefault,_tmpScoringModeDefault,_tmpLegacyIsHidden,_tmpIsHidden,_tmpIsDirty)
                    } else {
                        // A null result means no row matched, not that an error occurred.
                        _result = null
                    }
                    return _result
                } finally {
                    // The statement is closed on every path, including when a column lookup
                    // throws.
                    _stmt.close()
                }
            }
            // Reads only the main player's default scoring mode, without building a Player.
            1 -> {
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                // Only one column is selected, so it is read by position 0 instead of by name.
                val _sql: String = "select scoringModeDefault from player where isMain = 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _result: ScoringMode?
                    if (_stmt.step()) {
                        // Unlike the full-row branches, this one checks the scoring-mode column
                        // for NULL before reading it.
                        val _tmp: String?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(0)
                        }
                        // A NULL stored value gives a null result directly and never reaches the
                        // DAO's converter.
                        if (_tmp == null) {
                            _result = null
                        } else {
                            _result = playerDao.__ScoringMode_stringToEnum(_tmp)
                        }
                    } else {
                        // No main player also gives null, so callers cannot tell a missing main
                        // player from one with a NULL scoring mode.
                        _result = null
                    }
                    // The result is either a converted ScoringMode or null, and nothing else.
                    return _result
                } finally {
                    // The statement is closed in finally, so an exception thrown by the converter
                    // still releases it.
                    _stmt.close()
                }
            }
            // Returns the main player, or null when no row has isMain = 1.
            2 -> {
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                // No dirty filter is applied, so a main player matches here whatever its isDirty
                // value.
                val _sql: String = "select * from Player where isMain = 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "playerId")
                    val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
                    val _columnIndexOfParseUserId: Int = getColumnIndexOrThrow(_stmt, "parseUserId")
                    val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                    val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfParseRelationshipId: Int = getColumnIndexOrThrow(_stmt,
                        "parseRelationshipId")
                    val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                    val _columnIndexOfImageName: Int = getColumnIndexOrThrow(_stmt, "imageName")
                    val _columnIndexOfParseImageUrl: Int = getColumnIndexOrThrow(_stmt, "parseImageUrl")
                    val _columnIndexOfStatsTrackingDefault: Int = getColumnIndexOrThrow(_stmt,
                        "statsTrackingDefault")
                    val _columnIndexOfScoringModeDefault: Int = getColumnIndexOrThrow(_stmt,
                        "scoringModeDefault")
                    val _columnIndexOfLegacyIsHide: Int = getColumnIndexOrThrow(_stmt, "legacyIsHidden")
                    val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "isHidden")
                    val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
                    // Only the first matching row is mapped; if several rows have isMain = 1, the
                    // rest are not read.
                    val _result: Player?
                    if (_stmt.step()) {
                        val _tmpPlayerId: Int
                        _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
                        val _tmpParseId: String?
                        if (_stmt.isNull(_columnIndexOfParseId)) {
                            _tmpParseId = null
                        } else {
                            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
                        }
                        val _tmpParseUserId: String?
                        if (_stmt.isNull(_columnIndexOfParseUserId)) {
                            _tmpParseUserId = null
                        } else {
                            _tmpParseUserId = _stmt.getText(_columnIndexOfParseUserId)
                        }
                        val _tmpIsMain: Boolean
                        _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
                        val _tmpUsername: String?
                        if (_stmt.isNull(_columnIndexOfUsername)) {
                            _tmpUsername = null
                        } else {
                            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                        }
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpParseRelationshipId: String?
                        if (_stmt.isNull(_columnIndexOfParseRelationshipId)) {
                            _tmpParseRelationshipId = null
                        } else {
                            _tmpParseRelationshipId = _stmt.getText(_columnIndexOfParseRelationshipId)
                        }
                        val _tmpFullName: String?
                        if (_stmt.isNull(_columnIndexOfFullName)) {
                            _tmpFullName = null
                        } else {
                            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                        }
                        val _tmpImageName: String?
                        if (_stmt.isNull(_columnIndexOfImageName)) {
                            _tmpImageName = null
                        } else {
                            _tmpImageName = _stmt.getText(_columnIndexOfImageName)
                        }
                        val _tmpParseImageUrl: String?
                        if (_stmt.isNull(_columnIndexOfParseImageUrl)) {
                            _tmpParseImageUrl = null
                        } else {
                            _tmpParseImageUrl = _stmt.getText(_columnIndexOfParseImageUrl)
                        }
                        val _tmpStatsTrackingDefault: Boolean
                        _tmpStatsTrackingDefault = _stmt.getLong(_columnIndexOfStatsTrackingDefault).toInt() != 0
                        val _tmpScoringModeDefault: ScoringMode
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfScoringModeDefault)
                        _tmpScoringModeDefault = playerDao.__ScoringMode_stringToEnum(_tmp)
                        val _tmpLegacyIsHidden: Boolean
                        _tmpLegacyIsHidden = _stmt.getLong(_columnIndexOfLegacyIsHide).toInt() != 0
                        val _tmpIsHidden: Boolean
                        _tmpIsHidden = _stmt.getLong(_columnIndexOfIsHide).toInt() != 0
                        val _tmpIsDirty: Boolean
                        _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
                        _result = Player(_tmpPlayerId,_tmpParseId,_tmpParseUserId,_tmpIsMain,_tmpUsername,_tmpName,_tmpParseRelationshipId,_tmpFullName,_tmpImageName,_tmpParseImageUrl,_tmpStatsTrackingDefault,_tmpScoringModeDefault,_tmpLegacyIsHidden,_tmpIsHidden,_tmpIsDirty)
                    } else {
                        _result = null
                    }
                    // A null result means the table has no main player.
                    return _result
                } finally {
                    // The statement is released before the result reaches the caller.
                    _stmt.close()
                }
            }
            // Runs the same SQL and the same row mapping as branch 2, returning the first main
            // player or null.
            4 -> {
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                val _sql: String = "select * from Player where isMain = 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "playerId")
                    val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
                    val _columnIndexOfParseUserId: Int = getColumnIndexOrThrow(_stmt, "parseUserId")
                    val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                    val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfParseRelationshipId: Int = getColumnIndexOrThrow(_stmt,
                        "parseRelationshipId")
                    val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                    val _columnIndexOfImageName: Int = getColumnIndexOrThrow(_stmt, "imageName")
                    val _columnIndexOfParseImageUrl: Int = getColumnIndexOrThrow(_stmt, "parseImageUrl")
                    val _columnIndexOfStatsTrackingDefault: Int = getColumnIndexOrThrow(_stmt,
                        "statsTrackingDefault")
                    val _columnIndexOfScoringModeDefault: Int = getColumnIndexOrThrow(_stmt,
                        "scoringModeDefault")
                    val _columnIndexOfLegacyIsHide: Int = getColumnIndexOrThrow(_stmt, "legacyIsHidden")
                    val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "isHidden")
                    val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
                    // As in branch 2, at most one row is stepped, so only one Player is ever
                    // built.
                    val _result: Player?
                    if (_stmt.step()) {
                        val _tmpPlayerId: Int
                        _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
                        val _tmpParseId: String?
                        if (_stmt.isNull(_columnIndexOfParseId)) {
                            _tmpParseId = null
                        } else {
                            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
                        }
                        val _tmpParseUserId: String?
                        if (_stmt.isNull(_columnIndexOfParseUserId)) {
                            _tmpParseUserId = null
                        } else {
                            _tmpParseUserId = _stmt.getText(_columnIndexOfParseUserId)
                        }
                        val _tmpIsMain: Boolean
                        _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
                        val _tmpUsername: String?
                        if (_stmt.isNull(_columnIndexOfUsername)) {
                            _tmpUsername = null
                        } else {
                            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                        }
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpParseRelationshipId: String?
                        if (_stmt.isNull(_columnIndexOfParseRelationshipId)) {
                            _tmpParseRelationshipId = null
                        } else {
                            _tmpParseRelationshipId = _stmt.getText(_columnIndexOfParseRelationshipId)
                        }
                        val _tmpFullName: String?
                        if (_stmt.isNull(_columnIndexOfFullName)) {
                            _tmpFullName = null
                        } else {
                            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                        }
                        val _tmpImageName: String?
                        if (_stmt.isNull(_columnIndexOfImageName)) {
                            _tmpImageName = null
                        } else {
                            _tmpImageName = _stmt.getText(_columnIndexOfImageName)
                        }
                        val _tmpParseImageUrl: String?
                        if (_stmt.isNull(_columnIndexOfParseImageUrl)) {
                            _tmpParseImageUrl = null
                        } else {
                            _tmpParseImageUrl = _stmt.getText(_columnIndexOfParseImageUrl)
                        }
                        val _tmpStatsTrackingDefault: Boolean
                        _tmpStatsTrackingDefault = _stmt.getLong(_columnIndexOfStatsTrackingDefault).toInt() != 0
                        val _tmpScoringModeDefault: ScoringMode
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfScoringModeDefault)
                        _tmpScoringModeDefault = playerDao.__ScoringMode_stringToEnum(_tmp)
                        val _tmpLegacyIsHidden: Boolean
                        _tmpLegacyIsHidden = _stmt.getLong(_columnIndexOfLegacyIsHide).toInt() != 0
                        val _tmpIsHidden: Boolean
                        _tmpIsHidden = _stmt.getLong(_columnIndexOfIsHide).toInt() != 0
                        val _tmpIsDirty: Boolean
                        _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
                        _result = Player(_tmpPlayerId,_tmpParseId,_tmpParseUserId,_tmpIsMain,_tmpUsername,_tmpName,_tmpParseRelationshipId,_tmpFullName,_tmpImageName,_tmpParseImageUrl,_tmpStatsTrackingDefault,_tmpScoringModeDefault,_tmpLegacyIsHidden,_tmpIsHidden,_tmpIsDirty)
                    } else {
                        _result = null
                    }
                    // Returns the mapped Player, or null when no row had isMain = 1.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Delegates to the two-pass loader, which pairs each player with their scorecard
            // entries.
            5 -> {
                return loadPlayersWithScorecards(p1)
            }
            // Lists every player that has neither a parseId nor a parseUserId, returning an empty
            // list when every player has at least one of them.
            6 -> {
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                // Both columns must be NULL. A row with parseId NULL but parseUserId set is
                // excluded, and so is the reverse.
                val _sql: String = "select * from Player where parseId is null and parseUserId is null"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "playerId")
                    val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
                    val _columnIndexOfParseUserId: Int = getColumnIndexOrThrow(_stmt, "parseUserId")
                    val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                    val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfParseRelationshipId: Int = getColumnIndexOrThrow(_stmt,
                        "parseRelationshipId")
                    val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                    val _columnIndexOfImageName: Int = getColumnIndexOrThrow(_stmt, "imageName")
                    val _columnIndexOfParseImageUrl: Int = getColumnIndexOrThrow(_stmt, "parseImageUrl")
                    val _columnIndexOfStatsTrackingDefault: Int = getColumnIndexOrThrow(_stmt,
                        "statsTrackingDefault")
                    val _columnIndexOfScoringModeDefault: Int = getColumnIndexOrThrow(_stmt,
                        "scoringModeDefault")
                    val _columnIndexOfLegacyIsHide: Int = getColumnIndexOrThrow(_stmt, "legacyIsHidden")
                    val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "isHidden")
                    val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
                    // The list is filled in row order. With no ORDER BY, that order is whatever
                    // SQLite returns.
                    val _result: MutableList<Player> = mutableListOf()
                    // Every matching row is mapped, unlike the single-row branches that step only
                    // once.
                    while (_stmt.step()) {
                        val _item: Player
                        val _tmpPlayerId: Int
                        _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
                        val _tmpParseId: String?
                        if (_stmt.isNull(_columnIndexOfParseId)) {
                            // This will always be null here, because the WHERE clause only lets
                            // through rows whose parseId is NULL.
                            _tmpParseId = null
                        } else {
                            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
                        }
                        val _tmpParseUserId: String?
                        if (_stmt.isNull(_columnIndexOfParseUserId)) {
                            _tmpParseUserId = null
                        } else {
                            _tmpParseUserId = _stmt.getText(_columnIndexOfParseUserId)
                        }
                        val _tmpIsMain: Boolean
                        _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
                        val _tmpUsername: String?
                        if (_stmt.isNull(_columnIndexOfUsername)) {
                            _tmpUsername = null
                        } else {
                            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                        }
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpParseRelationshipId: String?
                        if (_stmt.isNull(_columnIndexOfParseRelationshipId)) {
                            _tmpParseRelationshipId = null
                        } else {
                            _tmpParseRelationshipId = _stmt.getText(_columnIndexOfParseRelationshipId)
                        }
                        val _tmpFullName: String?
                        if (_stmt.isNull(_columnIndexOfFullName)) {
                            _tmpFullName = null
                        } else {
                            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                        }
                        val _tmpImageName: String?
                        if (_stmt.isNull(_columnIndexOfImageName)) {
                            _tmpImageName = null
                        } else {
                            _tmpImageName = _stmt.getText(_columnIndexOfImageName)
                        }
                        val _tmpParseImageUrl: String?
                        if (_stmt.isNull(_columnIndexOfParseImageUrl)) {
                            _tmpParseImageUrl = null
                        } else {
                            _tmpParseImageUrl = _stmt.getText(_columnIndexOfParseImageUrl)
                        }
                        val _tmpStatsTrackingDefault: Boolean
                        _tmpStatsTrackingDefault = _stmt.getLong(_columnIndexOfStatsTrackingDefault).toInt() != 0
                        val _tmpScoringModeDefault: ScoringMode
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfScoringModeDefault)
                        _tmpScoringModeDefault = playerDao.__ScoringMode_stringToEnum(_tmp)
                        val _tmpLegacyIsHidden: Boolean
                        _tmpLegacyIsHidden = _stmt.getLong(_columnIndexOfLegacyIsHide).toInt() != 0
                        val _tmpIsHidden: Boolean
                        _tmpIsHidden = _stmt.getLong(_columnIndexOfIsHide).toInt() != 0
                        val _tmpIsDirty: Boolean
                        _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
                        // The same positional constructor call as in the other branches, so it
                        // must be updated together with them if Player's parameters change.
                        _item = Player(_tmpPlayerId,_tmpParseId,_tmpParseUserId,_tmpIsMain,_tmpUsername,_tmpName,_tmpParseRelationshipId,_tmpFullName,_tmpImageName,_tmpParseImageUrl,_tmpStatsTrackingDefault,_tmpScoringModeDefault,_tmpLegacyIsHidden,_tmpIsHidden,_tmpIsDirty)
                        _result.add(_item)
                    }
                    // Returns the list, which is empty if every player has some parse id.
                    return _result
                } finally {
                    // The statement is closed in finally on every path.
                    _stmt.close()
                }
            }
            else -> {
                // Fallback for all remaining indexes: every player, with no scorecard entries
                // attached.
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                // Uses the same ordering as the scorecard loader, main players first and then by
                // name, but only one pass and no DAO call.
                val _sql: String = "select * from Player order by isMain desc, name"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "playerId")
                    val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
                    val _columnIndexOfParseUserId: Int = getColumnIndexOrThrow(_stmt, "parseUserId")
                    val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                    val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfParseRelationshipId: Int = getColumnIndexOrThrow(_stmt,
                        "parseRelationshipId")
                    val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                    val _columnIndexOfImageName: Int = getColumnIndexOrThrow(_stmt, "imageName")
                    val _columnIndexOfParseImageUrl: Int = getColumnIndexOrThrow(_stmt, "parseImageUrl")
                    val _columnIndexOfStatsTrackingDefault: Int = getColumnIndexOrThrow(_stmt,
                        "statsTrackingDefault")
                    val _columnIndexOfScoringModeDefault: Int = getColumnIndexOrThrow(_stmt,
                        "scoringModeDefault")
                    val _columnIndexOfLegacyIsHide: Int = getColumnIndexOrThrow(_stmt, "legacyIsHidden")
                    val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "isHidden")
                    val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
                    // One Player is added per row. An empty table gives an empty list, never null.
                    val _result: MutableList<Player> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: Player
                        val _tmpPlayerId: Int
                        // As elsewhere, the stored Long id is narrowed to Int with toInt.
                        _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
                        val _tmpParseId: String?
                        if (_stmt.isNull(_columnIndexOfParseId)) {
                            _tmpParseId = null
                        } else {
                            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
                        }
                        val _tmpParseUserId: String?
                        if (_stmt.isNull(_columnIndexOfParseUserId)) {
                            _tmpParseUserId = null
                        } else {
                            _tmpParseUserId = _stmt.getText(_columnIndexOfParseUserId)
                        }
                        val _tmpIsMain: Boolean
                        _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
                        val _tmpUsername: String?
                        if (_stmt.isNull(_columnIndexOfUsername)) {
                            _tmpUsername = null
                        } else {
                            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                        }
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpParseRelationshipId: String?
                        if (_stmt.isNull(_columnIndexOfParseRelationshipId)) {
                            _tmpParseRelationshipId = null
                        } else {
                            _tmpParseRelationshipId = _stmt.getText(_columnIndexOfParseRelationshipId)
                        }
                        val _tmpFullName: String?
                        if (_stmt.isNull(_columnIndexOfFullName)) {
                            _tmpFullName = null
                        } else {
                            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                        }
                        val _tmpImageName: String?
                        if (_stmt.isNull(_columnIndexOfImageName)) {
                            _tmpImageName = null
                        } else {
                            _tmpImageName = _stmt.getText(_columnIndexOfImageName)
                        }
                        val _tmpParseImageUrl: String?
                        if (_stmt.isNull(_columnIndexOfParseImageUrl)) {
                            _tmpParseImageUrl = null
                        } else {
                            _tmpParseImageUrl = _stmt.getText(_columnIndexOfParseImageUrl)
                        }
                        val _tmpStatsTrackingDefault: Boolean
                        _tmpStatsTrackingDefault = _stmt.getLong(_columnIndexOfStatsTrackingDefault).toInt() != 0
                        val _tmpScoringModeDefault: ScoringMode
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfScoringModeDefault)
                        _tmpScoringModeDefault = playerDao.__ScoringMode_stringToEnum(_tmp)
                        val _tmpLegacyIsHidden: Boolean
                        _tmpLegacyIsHidden = _stmt.getLong(_columnIndexOfLegacyIsHide).toInt() != 0
                        val _tmpIsHidden: Boolean
                        _tmpIsHidden = _stmt.getLong(_columnIndexOfIsHide).toInt() != 0
                        val _tmpIsDirty: Boolean
                        _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
                        _item = Player(_tmpPlayerId,_tmpParseId,_tmpParseUserId,_tmpIsMain,_tmpUsername,_tmpName,_tmpParseRelationshipId,_tmpFullName,_tmpImageName,_tmpParseImageUrl,_tmpStatsTrackingDefault,_tmpScoringModeDefault,_tmpLegacyIsHidden,_tmpIsHidden,_tmpIsDirty)
                        _result.add(_item)
                    }
                    // The list keeps the SQL order, so index 0 is a main player whenever one
                    // exists.
                    return _result
                } finally {
                    // The statement is closed even if mapping a row throws partway through the
                    // list.
                    _stmt.close()
                }
            }
        }
    }

}
