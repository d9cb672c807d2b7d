/*
 * Loads every row of the disc table and pairs each row with its RalteRen list and its
 * DiscManufacturer, using the shared DiscDao_Impl to fetch those related rows in bulk. The
 * statement is stepped twice. The first pass only gathers keys into two maps, and the dao's load
 * calls then run against those maps. After a reset, the second pass builds a Disc for each row and
 * looks up its relations in the maps. The maps live only for one invoke call, and the statement is
 * closed on every exit.
 */
package com.fenvilin.android.data.disc

import callback.ValueCallback
import collection.CompactMap
import collection.LongMap
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import app.chart.CursorColumns
import sqlite.SQLiteConnection
import sqlite.SQLiteStatement

/**
 * Each invoke prepares its own statement and builds fresh maps, so an instance keeps no query
 * state between calls.
 */
class AllDiscsQuery(
    private val dao: DiscDao_Impl,
    // Every variant runs the same query.
    private val variant: Int,
) : ValueCallback<SQLiteConnection, List<DiscDataWrapper>> {
    override operator fun invoke(connection: SQLiteConnection): List<DiscDataWrapper> {
        val _sql: String = "select * from disc"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            // Column indexes are looked up once by name, so the row reads below do not depend on
            // the column order that select * returns.
            val _columnIndexOfId: Int = CursorColumns.columnIndex(_stmt, "id")
            val _columnIndexOfParseId: Int = CursorColumns.columnIndex(_stmt, "parseId")
            val _columnIndexOfName: Int = CursorColumns.columnIndex(_stmt, "name")
            val _columnIndexOfImagePath: Int = CursorColumns.columnIndex(_stmt, "imagePath")
            val _columnIndexOfNote: Int = CursorColumns.columnIndex(_stmt, "note")
            val _columnIndexOfPlastic: Int = CursorColumns.columnIndex(_stmt, "plastic")
            val _columnIndexOfFade: Int = CursorColumns.columnIndex(_stmt, "fade")
            val _columnIndexOfTurn: Int = CursorColumns.columnIndex(_stmt, "turn")
            val _columnIndexOfGlide: Int = CursorColumns.columnIndex(_stmt, "glide")
            val _columnIndexOfSpeed: Int = CursorColumns.columnIndex(_stmt, "speed")
            val _columnIndexOfWeight: Int = CursorColumns.columnIndex(_stmt, "weight")
            val _columnIndexOfInBag: Int = CursorColumns.columnIndex(_stmt, "inBag")
            val _columnIndexOfType: Int = CursorColumns.columnIndex(_stmt, "type")
            val _columnIndexOfColor: Int = CursorColumns.columnIndex(_stmt, "color")
            val _columnIndexOfDiscManufacturerId: Int = CursorColumns.columnIndex(_stmt, "discManufacturerId")
            val _columnIndexOfIsDirty: Int = CursorColumns.columnIndex(_stmt, "isDirty")
            // Keyed by disc id, and each entry starts as an empty list that the second pass hands
            // to the wrapper for that row.
            val _collectionMiraTro: LongMap<MutableList<RalteRen>> = LongMap<MutableList<RalteRen>>(null)
            // Keyed by manufacturer id with null placeholders; a repeated id just sets the same
            // key again, so each id is loaded only once.
            val _collectionManufacturer: CompactMap<String, DiscManufacturer?> = CompactMap<String, DiscManufacturer?>(0)
            // First pass: only the id and the manufacturer key are read here, and no Disc is
            // built.
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                // The containsKey check keeps an existing list rather than replacing it when the
                // same id turns up again.
                if (!_collectionMiraTro.containsKey(_tmpKey)) {
                    _collectionMiraTro.put(ArrayList<RalteRen>(), _tmpKey)
                }
                val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId)
                if (_tmpKey_1 != null) {
                    _collectionManufacturer.put(_tmpKey_1, null)
                }
            }
            // Rewinds the statement so the second pass starts again at the first row; without the
            // reset the loop below would see no rows.
            _stmt.reset()
            // These calls run after the key pass and before the build pass, so the wrappers
            // receive whatever these calls leave in the two maps.
            dao.loadMiraTro(connection, _collectionMiraTro)
            dao.loadManufacturers(connection, _collectionManufacturer)
            val _result: MutableList<DiscDataWrapper> = ArrayList<DiscDataWrapper>()
            while (_stmt.step()) {
                val _tmpDisc: Disc
                val _tmpId: Int
                // Long to Int keeps only the low 32 bits, so an id above Int.MAX_VALUE would wrap
                // to a negative number.
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpParseId: String?
                if (_stmt.isNull(_columnIndexOfParseId)) {
                    _tmpParseId = null
                } else {
                    _tmpParseId = _stmt.getText(_columnIndexOfParseId)
                }
                val _tmpName: String
                // Unlike the optional text columns, name is read without a null check, so every
                // row is expected to hold a name.
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpImagePath: String?
                if (_stmt.isNull(_columnIndexOfImagePath)) {
                    _tmpImagePath = null
                } else {
                    _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
                }
                val _tmpNote: String?
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                }
                val _tmpPlastic: String?
                if (_stmt.isNull(_columnIndexOfPlastic)) {
                    _tmpPlastic = null
                } else {
                    _tmpPlastic = _stmt.getText(_columnIndexOfPlastic)
                }
                val _tmpFade: Double?
                if (_stmt.isNull(_columnIndexOfFade)) {
                    _tmpFade = null
                } else {
                    _tmpFade = _stmt.getDouble(_columnIndexOfFade)
                }
                val _tmpTurn: Double?
                if (_stmt.isNull(_columnIndexOfTurn)) {
                    _tmpTurn = null
                } else {
                    _tmpTurn = _stmt.getDouble(_columnIndexOfTurn)
                }
                val _tmpGlide: Double?
                if (_stmt.isNull(_columnIndexOfGlide)) {
                    _tmpGlide = null
                } else {
                    _tmpGlide = _stmt.getDouble(_columnIndexOfGlide)
                }
                val _tmpSpeed: Double?
                if (_stmt.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _stmt.getDouble(_columnIndexOfSpeed)
                }
                val _tmpWeight: Double?
                if (_stmt.isNull(_columnIndexOfWeight)) {
                    _tmpWeight = null
                } else {
                    _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
                }
                val _tmpInBag: Boolean
                // Any non-zero integer counts as true: a stored 2 gives true and a stored 0 gives
                // false.
                _tmpInBag = _stmt.getLong(_columnIndexOfInBag).toInt() != 0
                val _tmpType: String?
                if (_stmt.isNull(_columnIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = _stmt.getText(_columnIndexOfType)
                }
                val _tmpColor: Int
                // Truncation keeps the 32 bits of a color, so a stored 4294901760 (0xFFFF0000)
                // becomes -65536.
                _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                val _tmpDiscManufacturerId: String?
                if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) {
                    _tmpDiscManufacturerId = null
                } else {
                    _tmpDiscManufacturerId = _stmt.getText(_columnIndexOfDiscManufacturerId)
                }
                val _tmpIsDirty: Boolean
                _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
                _tmpDisc = Disc(_tmpId,_tmpParseId,_tmpName,_tmpImagePath,_tmpNote,_tmpPlastic,_tmpFade,_tmpTurn,_tmpGlide,_tmpSpeed,_tmpWeight,_tmpInBag,_tmpType,_tmpColor,_tmpDiscManufacturerId,_tmpIsDirty)
                val _tmpThrowsCollection: MutableList<RalteRen>
                val _key: Long = _stmt.getLong(_columnIndexOfId)
                // checkNotNull throws IllegalStateException if the id has no entry, and the first
                // pass added an entry for every id it stepped over.
                _tmpThrowsCollection = checkNotNull(_collectionMiraTro.get(_key))
                val _tmpManufacturerCollection: DiscManufacturer?
                val _tmpKey_2: String? = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId)
                // A row without a manufacturer id gets null and does not touch the map.
                if (_tmpKey_2 != null) {
                    _tmpManufacturerCollection = _collectionManufacturer.get(_tmpKey_2)
                } else {
                    _tmpManufacturerCollection = null
                }
                _result.add(DiscDataWrapper(_tmpDisc, _tmpThrowsCollection, _tmpManufacturerCollection))
            }
            // An empty table yields an empty list, after both load calls have run with empty maps.
            return _result
        } finally {
            // Because the close sits in finally, it also runs when a load call or checkNotNull
            // throws.
            _stmt.close()
        }
    }
}
