/*
 * Reads the Player row whose playerId matches the stored id and turns it into a Player, or returns
 * null otherwise. invoke gets a statement for the query from its argument. The instance supplies
 * the id, and the PlayerDao_Impl whose scoringModeFromString turns the stored scoring mode text
 * into a ScoringMode. The statement is opened, read and closed within one invoke call, so nothing
 * is kept between calls and each call runs the query again.
 */
package com.fenvilin.android.data.player

import com.fenvilin.android.data.scorecard.entry.ScoringMode

class PlayerByIdQuery(
    private val playerId: Int,
    private val playerDao: PlayerDao_Impl,
    // Picks one of two merged DAO callers; both run the same query, so it does not change the result.
    private val variant: Int
) : Si.k_2<L3.a_2, Player?> {
    /**
     * Nullable text columns are checked for NULL before they are read. The name and
     * scoringModeDefault columns are read without a check. The integer flag columns are read as
     * numbers and compared with zero.
     */
    override fun invoke(p: L3.a_2): Player? {
        val _stmt = p.G0("select * from Player where playerId = ?")
        // The query has a single ? placeholder, so only position 1 is bound, and playerId is
        // passed widened to Long.
        var _argIndex = 1
        try {
            _stmt.j(_argIndex, playerId.toLong())
            // The fifteen column indices below are looked up once from the statement, and each one
            // feeds exactly one of the fifteen Player constructor arguments.
            val _columnIndexOfId = P9.a_2.i0(_stmt, "playerId")
            val _columnIndexOfParseId = P9.a_2.i0(_stmt, "parseId")
            val _columnIndexOfParseUserId = P9.a_2.i0(_stmt, "parseUserId")
            val _columnIndexOfIsMain = P9.a_2.i0(_stmt, "isMain")
            val _columnIndexOfUsername = P9.a_2.i0(_stmt, "username")
            val _columnIndexOfName = P9.a_2.i0(_stmt, "name")
            val _columnIndexOfParseRelationshipId = P9.a_2.i0(_stmt, "parseRelationshipId")
            val _columnIndexOfFullName = P9.a_2.i0(_stmt, "fullName")
            val _columnIndexOfImageName = P9.a_2.i0(_stmt, "imageName")
            val _columnIndexOfParseImageUrl = P9.a_2.i0(_stmt, "parseImageUrl")
            val _columnIndexOfStatsTrackingDefault = P9.a_2.i0(_stmt, "statsTrackingDefault")
            val _columnIndexOfScoringModeDefault = P9.a_2.i0(_stmt, "scoringModeDefault")
            val _columnIndexOfLegacyIsHidden = P9.a_2.i0(_stmt, "legacyIsHidden")
            val _columnIndexOfIsHidden = P9.a_2.i0(_stmt, "isHidden")
            val _columnIndexOfIsDirty = P9.a_2.i0(_stmt, "isDirty")
            val _result: Player?
            if (_stmt.A0()) {
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpParseId: String?
                if (_stmt.isNull(_columnIndexOfParseId)) {
                    _tmpParseId = null
                } else {
                    _tmpParseId = _stmt.k0(_columnIndexOfParseId)
                }
                val _tmpParseUserId: String?
                if (_stmt.isNull(_columnIndexOfParseUserId)) {
                    _tmpParseUserId = null
                } else {
                    _tmpParseUserId = _stmt.k0(_columnIndexOfParseUserId)
                }
                val _tmpIsMain: Boolean
                // Flags are stored as integers: 1 becomes true and 0 becomes false, and any other
                // non-zero value also counts as true.
                _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
                val _tmpUsername: String?
                if (_stmt.isNull(_columnIndexOfUsername)) {
                    _tmpUsername = null
                } else {
                    _tmpUsername = _stmt.k0(_columnIndexOfUsername)
                }
                val _tmpName: String
                // name is read with no NULL check, which matches the NOT NULL name column in the
                // Player table.
                _tmpName = _stmt.k0(_columnIndexOfName)
                val _tmpParseRelationshipId: String?
                if (_stmt.isNull(_columnIndexOfParseRelationshipId)) {
                    _tmpParseRelationshipId = null
                } else {
                    _tmpParseRelationshipId = _stmt.k0(_columnIndexOfParseRelationshipId)
                }
                val _tmpFullName: String?
                if (_stmt.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null
                } else {
                    _tmpFullName = _stmt.k0(_columnIndexOfFullName)
                }
                val _tmpImageName: String?
                if (_stmt.isNull(_columnIndexOfImageName)) {
                    _tmpImageName = null
                } else {
                    _tmpImageName = _stmt.k0(_columnIndexOfImageName)
                }
                val _tmpParseImageUrl: String?
                if (_stmt.isNull(_columnIndexOfParseImageUrl)) {
                    _tmpParseImageUrl = null
                } else {
                    _tmpParseImageUrl = _stmt.k0(_columnIndexOfParseImageUrl)
                }
                val _tmpStatsTrackingDefault: Boolean
                _tmpStatsTrackingDefault = _stmt.getLong(_columnIndexOfStatsTrackingDefault)
                    .toInt() != 0
                val _tmpScoringModeDefault: ScoringMode
                val _tmp: String
                _tmp = _stmt.k0(_columnIndexOfScoringModeDefault)
                // The scoring mode is stored as text and converted by the DAO's
                // scoringModeFromString, so that method decides which strings are accepted and
                // what happens with an unknown one.
                _tmpScoringModeDefault = playerDao.scoringModeFromString(_tmp)
                val _tmpLegacyIsHidden: Boolean
                _tmpLegacyIsHidden = _stmt.getLong(_columnIndexOfLegacyIsHidden).toInt() != 0
                val _tmpIsHidden: Boolean
                _tmpIsHidden = _stmt.getLong(_columnIndexOfIsHidden).toInt() != 0
                val _tmpIsDirty: Boolean
                _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
                _result = Player(
                    playerId = _tmpId,
                    parseId = _tmpParseId,
                    parseUserId = _tmpParseUserId,
                    isMain = _tmpIsMain,
                    username = _tmpUsername,
                    name = _tmpName,
                    parseRelationshipId = _tmpParseRelationshipId,
                    fullName = _tmpFullName,
                    imageName = _tmpImageName,
                    parseImageUrl = _tmpParseImageUrl,
                    statsTrackingDefault = _tmpStatsTrackingDefault,
                    scoringModeDefault = _tmpScoringModeDefault,
                    legacyIsHidden = _tmpLegacyIsHidden,
                    isHidden = _tmpIsHidden,
                    isDirty = _tmpIsDirty,
                )
            } else {
                // When there is no row, the caller gets null rather than an exception.
                _result = null
            }
            return _result
        } finally {
            // Closing in finally releases the statement both on the normal return and when a read
            // or conversion throws.
            _stmt.close()
        }
    }
}
