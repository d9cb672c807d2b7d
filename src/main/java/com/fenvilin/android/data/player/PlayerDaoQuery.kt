/*
 * Runs one of three fixed SQL queries on the Player table over the connection given to invoke,
 * with id choosing the query and expr as its only argument. The search branch reads the rows
 * twice. A first pass collects each playerId into a keyed collection, the owning DAO's
 * relationship fetch then loads scorecard entries for those keys, and a second pass turns each row
 * into a Player paired with its list. The two lookup branches read at most one row into a Player,
 * or give null. The DAO in property also converts the stored scoring-mode text, and each branch
 * closes its statement in a finally block.
 */
package com.fenvilin.android.data.player

import Si.k_2
import L3.c_2
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import t.o_2
import java.util.ArrayList

// id selects the query: 0 = search linked players, 1 = by parseId, otherwise by parseUserId.
public class PlayerDaoQuery(
  @JvmField public val expr: String,
  @JvmField public val `property`: PlayerDao_Impl,
  @JvmField public val id: Int,
) : k_2 {
  /**
   * Returns an ArrayList of PlayerWithScorecardEntries when id is 0 and a nullable Player
   * otherwise, so a caller must cast the Any? result to match the id it built with. p0 must be an
   * L3.a_2, or the cast at the start of each branch throws ClassCastException.
   */
  public override fun invoke(p0: Any?): Any? = when (id) {
      0 ->{
        val _connection = p0 as L3.a_2
        // A row qualifies only if it is not hidden, not main and has a parseUserId, and expr
        // appears as a substring of username, name or fullName. The % wildcards are joined in SQL
        // and expr is used raw. With expr "an", a name of "Dana" matches, and any % or _ inside
        // expr acts as a wildcard. An empty expr makes the pattern %%, which matches any non-null
        // value, so only the other conditions then filter.
        val _stmt: c_2 = _connection.G0("select * from Player where isHidden = 0 and isMain = 0 and parseUserId is not null and (username like '%' || ? || '%' or name like '%' || ? || '%' or fullName like '%' || ? || '%' )")
        // The finally block closes the statement on every exit, including the error thrown when an
        // entry list is missing.
        try {
          // The SQL holds three ? marks, and expr is passed for each of them with indices 1, 2 and
          // 3 in their order.
          var _argIndex = 1
          _stmt.R(_argIndex, expr)
          _argIndex = 2
          _stmt.R(_argIndex, expr)
          _argIndex = 3
          _stmt.R(_argIndex, expr)
          // The value for each column name is computed once, before any row is read, and reused as
          // the column argument for every row; all three branches look up the same fifteen
          // columns.
          val _cursorIndexOfPlayerId: Int = P9.a_2.i0(_stmt, "playerId")
          val _cursorIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _cursorIndexOfParseUserId: Int = P9.a_2.i0(_stmt, "parseUserId")
          val _cursorIndexOfIsMain: Int = P9.a_2.i0(_stmt, "isMain")
          val _cursorIndexOfUsername: Int = P9.a_2.i0(_stmt, "username")
          val _cursorIndexOfName: Int = P9.a_2.i0(_stmt, "name")
          val _cursorIndexOfParseRelationshipId: Int = P9.a_2.i0(_stmt, "parseRelationshipId")
          val _cursorIndexOfFullName: Int = P9.a_2.i0(_stmt, "fullName")
          val _cursorIndexOfImageName: Int = P9.a_2.i0(_stmt, "imageName")
          val _cursorIndexOfParseImageUrl: Int = P9.a_2.i0(_stmt, "parseImageUrl")
          val _cursorIndexOfStatsTrackingDefault: Int = P9.a_2.i0(_stmt, "statsTrackingDefault")
          val _cursorIndexOfScoringModeDefault: Int = P9.a_2.i0(_stmt, "scoringModeDefault")
          val _cursorIndexOfLegacyIsHidden: Int = P9.a_2.i0(_stmt, "legacyIsHidden")
          val _cursorIndexOfIsHidden: Int = P9.a_2.i0(_stmt, "isHidden")
          val _cursorIndexOfIsDirty: Int = P9.a_2.i0(_stmt, "isDirty")
          // Keyed by playerId as a Long. It is filled from the search's own rows, so entries are
          // loaded only for players this search returns.
          val `_collectionScorecardEntries`: o_2<ArrayList<ScorecardEntry>?> = o_2(null)
          // First pass: only playerId is read from each row, and a new empty ArrayList is offered
          // under that id unless the d test on it is true.
          while (_stmt.A0()) {
            val _tmpKey: Long = _stmt.getLong(_cursorIndexOfPlayerId)
            if (!`_collectionScorecardEntries`.d(_tmpKey)) {
              `_collectionScorecardEntries`.j(ArrayList<ScorecardEntry>(), _tmpKey)
            }
          }
          // Rewinds the statement so the second loop reads the same rows from the start; without
          // this the loop below would begin past the last row and return an empty list.
          _stmt.reset()
          // Runs between the two passes on the same connection, so the entry lists are filled for
          // the collected ids before any row becomes a result.
          this@PlayerDaoQuery.`property`.__fetchRelationshipScorecardEntryAscomFenvilinAndroidDataScorecardEntryScorecardEntry(_connection,
              `_collectionScorecardEntries`)
          // Second pass: each row yields one PlayerWithScorecardEntries, in the order the rows
          // come back.
          val _result: ArrayList<PlayerWithScorecardEntries> = arrayListOf()
          while (_stmt.A0()) {
            val _item: PlayerWithScorecardEntries
            val _tmpPlayer: Player
            val _tmpPlayerId: Int
            // playerId is read as a Long and narrowed to Int, so a stored value above
            // Int.MAX_VALUE wraps to a negative id.
            _tmpPlayerId = _stmt.getLong(_cursorIndexOfPlayerId).toInt()
            val _tmpParseId: String?
            if (_stmt.isNull(_cursorIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _stmt.k0(_cursorIndexOfParseId)
            }
            val _tmpParseUserId: String?
            if (_stmt.isNull(_cursorIndexOfParseUserId)) {
              _tmpParseUserId = null
            } else {
              _tmpParseUserId = _stmt.k0(_cursorIndexOfParseUserId)
            }
            val _tmpIsMain: Boolean
            val _tmp: Int
            // Booleans are stored as integers and any non-zero value is true: 1 and 2 both give
            // true, and only 0 gives false.
            _tmp = _stmt.getLong(_cursorIndexOfIsMain).toInt()
            _tmpIsMain = _tmp != 0
            val _tmpUsername: String?
            if (_stmt.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null
            } else {
              _tmpUsername = _stmt.k0(_cursorIndexOfUsername)
            }
            val _tmpName: String
            // name is read with no isNull test because it fills the non-null name argument of
            // Player.
            _tmpName = _stmt.k0(_cursorIndexOfName)
            val _tmpParseRelationshipId: String?
            if (_stmt.isNull(_cursorIndexOfParseRelationshipId)) {
              _tmpParseRelationshipId = null
            } else {
              _tmpParseRelationshipId = _stmt.k0(_cursorIndexOfParseRelationshipId)
            }
            val _tmpFullName: String?
            if (_stmt.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null
            } else {
              _tmpFullName = _stmt.k0(_cursorIndexOfFullName)
            }
            val _tmpImageName: String?
            if (_stmt.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null
            } else {
              _tmpImageName = _stmt.k0(_cursorIndexOfImageName)
            }
            val _tmpParseImageUrl: String?
            if (_stmt.isNull(_cursorIndexOfParseImageUrl)) {
              _tmpParseImageUrl = null
            } else {
              _tmpParseImageUrl = _stmt.k0(_cursorIndexOfParseImageUrl)
            }
            val _tmpStatsTrackingDefault: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_cursorIndexOfStatsTrackingDefault).toInt()
            _tmpStatsTrackingDefault = _tmp_1 != 0
            val _tmpScoringModeDefault: ScoringMode
            val _tmp_2: String
            _tmp_2 = _stmt.k0(_cursorIndexOfScoringModeDefault)
            // The stored scoring-mode text, also read without an isNull test, becomes a
            // ScoringMode through the DAO's scoringModeFromString.
            _tmpScoringModeDefault = this@PlayerDaoQuery.`property`.scoringModeFromString(_tmp_2)
            val _tmpLegacyIsHidden: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_cursorIndexOfLegacyIsHidden).toInt()
            _tmpLegacyIsHidden = _tmp_3 != 0
            val _tmpIsHidden: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_cursorIndexOfIsHidden).toInt()
            _tmpIsHidden = _tmp_4 != 0
            val _tmpIsDirty: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_cursorIndexOfIsDirty).toInt()
            _tmpIsDirty = _tmp_5 != 0
            // Arguments go by position in Player's parameter order. Several are String? or
            // Boolean, so swapping two of the same type still compiles but puts values in the
            // wrong fields.
            _tmpPlayer = Player(_tmpPlayerId,_tmpParseId,_tmpParseUserId,_tmpIsMain,_tmpUsername,_tmpName,_tmpParseRelationshipId,_tmpFullName,_tmpImageName,_tmpParseImageUrl,_tmpStatsTrackingDefault,_tmpScoringModeDefault,_tmpLegacyIsHidden,_tmpIsHidden,_tmpIsDirty)
            val _tmpEntriesCollection: List<ScorecardEntry>?
            val _key: Long
            // The key is read again as the raw Long, matching the keys stored in the first pass
            // rather than the Int-narrowed player id.
            _key = _stmt.getLong(_cursorIndexOfPlayerId)
            _tmpEntriesCollection = `_collectionScorecardEntries`.e(_key)
            // error throws IllegalStateException, so the whole search fails rather than returning
            // a player without its entries.
            if (_tmpEntriesCollection == null) {
              error("Required value was null.")
            }
            _item = PlayerWithScorecardEntries(_tmpPlayer,_tmpEntriesCollection)
            _result.add(_item)
          }
          // The list is the value of the try block; with no matching rows it is empty, not null.
          _result
        } finally {
          _stmt.close()
        }
      }
      1 ->{
        val _connection = p0 as L3.a_2
        // Exact match on parseId; a row whose parseId is NULL never matches, since = against NULL
        // is not true in SQL.
        val _stmt: c_2 = _connection.G0("select * from Player where parseId = ?")
        try {
          var _argIndex = 1
          _stmt.R(_argIndex, expr)
          val _cursorIndexOfPlayerId: Int = P9.a_2.i0(_stmt, "playerId")
          val _cursorIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _cursorIndexOfParseUserId: Int = P9.a_2.i0(_stmt, "parseUserId")
          val _cursorIndexOfIsMain: Int = P9.a_2.i0(_stmt, "isMain")
          val _cursorIndexOfUsername: Int = P9.a_2.i0(_stmt, "username")
          val _cursorIndexOfName: Int = P9.a_2.i0(_stmt, "name")
          val _cursorIndexOfParseRelationshipId: Int = P9.a_2.i0(_stmt, "parseRelationshipId")
          val _cursorIndexOfFullName: Int = P9.a_2.i0(_stmt, "fullName")
          val _cursorIndexOfImageName: Int = P9.a_2.i0(_stmt, "imageName")
          val _cursorIndexOfParseImageUrl: Int = P9.a_2.i0(_stmt, "parseImageUrl")
          val _cursorIndexOfStatsTrackingDefault: Int = P9.a_2.i0(_stmt, "statsTrackingDefault")
          val _cursorIndexOfScoringModeDefault: Int = P9.a_2.i0(_stmt, "scoringModeDefault")
          val _cursorIndexOfLegacyIsHidden: Int = P9.a_2.i0(_stmt, "legacyIsHidden")
          val _cursorIndexOfIsHidden: Int = P9.a_2.i0(_stmt, "isHidden")
          val _cursorIndexOfIsDirty: Int = P9.a_2.i0(_stmt, "isDirty")
          // Only the first row read is used. The SQL has no ORDER BY, so if several rows share the
          // parseId, which one comes first is not fixed.
          val _result: Player?
          if (_stmt.A0()) {
            val _tmpPlayerId: Int
            _tmpPlayerId = _stmt.getLong(_cursorIndexOfPlayerId).toInt()
            val _tmpParseId: String?
            if (_stmt.isNull(_cursorIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _stmt.k0(_cursorIndexOfParseId)
            }
            val _tmpParseUserId: String?
            if (_stmt.isNull(_cursorIndexOfParseUserId)) {
              _tmpParseUserId = null
            } else {
              _tmpParseUserId = _stmt.k0(_cursorIndexOfParseUserId)
            }
            val _tmpIsMain: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_cursorIndexOfIsMain).toInt()
            _tmpIsMain = _tmp != 0
            val _tmpUsername: String?
            if (_stmt.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null
            } else {
              _tmpUsername = _stmt.k0(_cursorIndexOfUsername)
            }
            val _tmpName: String
            _tmpName = _stmt.k0(_cursorIndexOfName)
            val _tmpParseRelationshipId: String?
            if (_stmt.isNull(_cursorIndexOfParseRelationshipId)) {
              _tmpParseRelationshipId = null
            } else {
              _tmpParseRelationshipId = _stmt.k0(_cursorIndexOfParseRelationshipId)
            }
            val _tmpFullName: String?
            if (_stmt.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null
            } else {
              _tmpFullName = _stmt.k0(_cursorIndexOfFullName)
            }
            val _tmpImageName: String?
            if (_stmt.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null
            } else {
              _tmpImageName = _stmt.k0(_cursorIndexOfImageName)
            }
            val _tmpParseImageUrl: String?
            if (_stmt.isNull(_cursorIndexOfParseImageUrl)) {
              _tmpParseImageUrl = null
            } else {
              _tmpParseImageUrl = _stmt.k0(_cursorIndexOfParseImageUrl)
            }
            val _tmpStatsTrackingDefault: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_cursorIndexOfStatsTrackingDefault).toInt()
            _tmpStatsTrackingDefault = _tmp_1 != 0
            val _tmpScoringModeDefault: ScoringMode
            val _tmp_2: String
            _tmp_2 = _stmt.k0(_cursorIndexOfScoringModeDefault)
            _tmpScoringModeDefault = this@PlayerDaoQuery.`property`.scoringModeFromString(_tmp_2)
            val _tmpLegacyIsHidden: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_cursorIndexOfLegacyIsHidden).toInt()
            _tmpLegacyIsHidden = _tmp_3 != 0
            val _tmpIsHidden: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_cursorIndexOfIsHidden).toInt()
            _tmpIsHidden = _tmp_4 != 0
            val _tmpIsDirty: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_cursorIndexOfIsDirty).toInt()
            _tmpIsDirty = _tmp_5 != 0
            // Built from the same columns in the same order as in the search branch, but with no
            // scorecard entries.
            _result = Player(_tmpPlayerId,_tmpParseId,_tmpParseUserId,_tmpIsMain,_tmpUsername,_tmpName,_tmpParseRelationshipId,_tmpFullName,_tmpImageName,_tmpParseImageUrl,_tmpStatsTrackingDefault,_tmpScoringModeDefault,_tmpLegacyIsHidden,_tmpIsHidden,_tmpIsDirty)
          } else {
            // No row with that parseId gives null rather than an exception.
            _result = null
          }
          _result
        } finally {
          // Closes the statement whether a row was found, none was, or reading threw.
          _stmt.close()
        }
      }
      else ->{
        val _connection = p0 as L3.a_2
        // Reached for each id other than 0 and 1, such as 2 or -1: an exact match on parseUserId.
        val _stmt: c_2 = _connection.G0("select * from Player where parseUserId = ?")
        try {
          var _argIndex = 1
          _stmt.R(_argIndex, expr)
          val _cursorIndexOfPlayerId: Int = P9.a_2.i0(_stmt, "playerId")
          val _cursorIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
          val _cursorIndexOfParseUserId: Int = P9.a_2.i0(_stmt, "parseUserId")
          val _cursorIndexOfIsMain: Int = P9.a_2.i0(_stmt, "isMain")
          val _cursorIndexOfUsername: Int = P9.a_2.i0(_stmt, "username")
          val _cursorIndexOfName: Int = P9.a_2.i0(_stmt, "name")
          val _cursorIndexOfParseRelationshipId: Int = P9.a_2.i0(_stmt, "parseRelationshipId")
          val _cursorIndexOfFullName: Int = P9.a_2.i0(_stmt, "fullName")
          val _cursorIndexOfImageName: Int = P9.a_2.i0(_stmt, "imageName")
          val _cursorIndexOfParseImageUrl: Int = P9.a_2.i0(_stmt, "parseImageUrl")
          val _cursorIndexOfStatsTrackingDefault: Int = P9.a_2.i0(_stmt, "statsTrackingDefault")
          val _cursorIndexOfScoringModeDefault: Int = P9.a_2.i0(_stmt, "scoringModeDefault")
          val _cursorIndexOfLegacyIsHidden: Int = P9.a_2.i0(_stmt, "legacyIsHidden")
          val _cursorIndexOfIsHidden: Int = P9.a_2.i0(_stmt, "isHidden")
          val _cursorIndexOfIsDirty: Int = P9.a_2.i0(_stmt, "isDirty")
          // As in the parseId branch, only the first row read is returned, and the order among
          // duplicates is not fixed.
          val _result: Player?
          if (_stmt.A0()) {
            val _tmpPlayerId: Int
            _tmpPlayerId = _stmt.getLong(_cursorIndexOfPlayerId).toInt()
            val _tmpParseId: String?
            if (_stmt.isNull(_cursorIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _stmt.k0(_cursorIndexOfParseId)
            }
            val _tmpParseUserId: String?
            if (_stmt.isNull(_cursorIndexOfParseUserId)) {
              _tmpParseUserId = null
            } else {
              _tmpParseUserId = _stmt.k0(_cursorIndexOfParseUserId)
            }
            val _tmpIsMain: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_cursorIndexOfIsMain).toInt()
            _tmpIsMain = _tmp != 0
            val _tmpUsername: String?
            if (_stmt.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null
            } else {
              _tmpUsername = _stmt.k0(_cursorIndexOfUsername)
            }
            val _tmpName: String
            _tmpName = _stmt.k0(_cursorIndexOfName)
            val _tmpParseRelationshipId: String?
            if (_stmt.isNull(_cursorIndexOfParseRelationshipId)) {
              _tmpParseRelationshipId = null
            } else {
              _tmpParseRelationshipId = _stmt.k0(_cursorIndexOfParseRelationshipId)
            }
            val _tmpFullName: String?
            if (_stmt.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null
            } else {
              _tmpFullName = _stmt.k0(_cursorIndexOfFullName)
            }
            val _tmpImageName: String?
            if (_stmt.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null
            } else {
              _tmpImageName = _stmt.k0(_cursorIndexOfImageName)
            }
            val _tmpParseImageUrl: String?
            if (_stmt.isNull(_cursorIndexOfParseImageUrl)) {
              _tmpParseImageUrl = null
            } else {
              _tmpParseImageUrl = _stmt.k0(_cursorIndexOfParseImageUrl)
            }
            val _tmpStatsTrackingDefault: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_cursorIndexOfStatsTrackingDefault).toInt()
            _tmpStatsTrackingDefault = _tmp_1 != 0
            val _tmpScoringModeDefault: ScoringMode
            val _tmp_2: String
            _tmp_2 = _stmt.k0(_cursorIndexOfScoringModeDefault)
            _tmpScoringModeDefault = this@PlayerDaoQuery.`property`.scoringModeFromString(_tmp_2)
            val _tmpLegacyIsHidden: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_cursorIndexOfLegacyIsHidden).toInt()
            _tmpLegacyIsHidden = _tmp_3 != 0
            val _tmpIsHidden: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_cursorIndexOfIsHidden).toInt()
            _tmpIsHidden = _tmp_4 != 0
            val _tmpIsDirty: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_cursorIndexOfIsDirty).toInt()
            _tmpIsDirty = _tmp_5 != 0
            _result = Player(_tmpPlayerId,_tmpParseId,_tmpParseUserId,_tmpIsMain,_tmpUsername,_tmpName,_tmpParseRelationshipId,_tmpFullName,_tmpImageName,_tmpParseImageUrl,_tmpStatsTrackingDefault,_tmpScoringModeDefault,_tmpLegacyIsHidden,_tmpIsHidden,_tmpIsDirty)
          } else {
            // No player with that parseUserId gives null.
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
}
