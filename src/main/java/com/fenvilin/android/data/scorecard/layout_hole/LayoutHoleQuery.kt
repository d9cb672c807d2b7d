/*
 * Runs one of nineteen numbered actions, plus a fallback, on a single string key, with the action
 * chosen by an integer code. Most actions count rows that reference the key, load one row by id,
 * list cross-reference rows or run a delete. Three combine the key with a String or a
 * SemanticsReceiver instead. The value passed to invoke must fit the code: codes 9, 10 and 11 cast
 * it to String or SemanticsReceiver, and every other code casts it to a_2, so a mismatched input
 * fails at the cast. Each database branch gets its statement from G0 with fixed SQL, hands the key
 * to R at index 1, reads results and closes the statement in a finally block.
 */
package com.fenvilin.android.data.scorecard.layout_hole

import callbacks.ValueCallback

import semantics.SemanticsReceiver

import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.basket.CourseBasketModel
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRef
import com.fenvilin.android.data.course.target.type.TargetType
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRef
import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabel
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetType
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao_Impl
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabel
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeType
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao_Impl

import text.AppendUtils

import strings.StringExtensions

import io.intercom.android.sdk.m5.components.avatar.f

import androidx.compose.ui.semantics.h
import androidx.compose.ui.semantics.m

import L3.a_2

/**
 * Callback whose work is chosen by [type]: most variants run a database query with [query]
 * bound as its single argument, the others apply [query] to a string or semantics receiver.
 */
class LayoutHoleQuery(
    @JvmField val query: String,
    @JvmField val type: Int
) : ValueCallback {

    // The second argument is not used.
    constructor(query: String, extra: Any?, type: Int) : this(query, type)

    /**
     * The return type is Any? because the result depends on type. Codes 0, 1, 3, 5, 7, 17 and 18
     * return an Int. Codes 2, 4, 6, 8 and 12 return a mapped object or null. Codes 15, 16 and the
     * fallback return an ArrayList. Codes 11, 13 and 14 return Unit. Code 9 returns a String or
     * the result of AppendUtils.append, and code 10 returns whatever f returns.
     */
    override fun invoke(input: Any?): Any? {
        // Only 0 through 18 are matched explicitly. Any other value, negative ones included, falls
        // to the else branch and runs the tee cross-reference listing, so an unexpected code still
        // queries rather than failing.
        return when (type) {
            // Counts layout holes whose scorecardTeePositionId equals the key; for example, a key
            // shared by three layout-hole rows yields 3.
            0 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select count(*) from scorecardlayouthole where scorecardTeePositionId = ?")
                try {
                    _stmt.R(1, query)
                    var _result = 0
                    // The result starts at 0 and is replaced only when A0 returns true, so a
                    // statement that yields nothing gives 0 rather than an exception; column 0 is
                    // read as a long and narrowed with toInt.
                    if (_stmt.A0()) {
                        val _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    }
                    _result
                } finally {
                    // Closing in finally runs on every path, including when reading or converting
                    // a row throws, so each call closes its own statement before returning.
                    _stmt.close()
                }
            }
            // Follows the same count pattern as code 0, but matches on scorecardTargetPositionId
            // instead of the tee column.
            1 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select count(*) from scorecardlayouthole where scorecardTargetPositionId = ?")
                try {
                    _stmt.R(1, query)
                    var _result = 0
                    if (_stmt.A0()) {
                        val _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Loads one scorecard target position label by id and returns null when A0 reports no
            // row.
            2 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select * from scorecardtargetpositionlabel where id = ?")
                try {
                    _stmt.R(1, query)
                    // Column positions are looked up by name before any row is read, so the
                    // mapping does not depend on the column order that select * produces.
                    val _columnIndexOfId = P9.a_2.i0(_stmt, "id")
                    val _columnIndexOfShortId = P9.a_2.i0(_stmt, "shortId")
                    val _columnIndexOfName = P9.a_2.i0(_stmt, "name")
                    val _columnIndexOfType = P9.a_2.i0(_stmt, "type")
                    var _result: ScorecardTargetPositionLabel? = null
                    if (_stmt.A0()) {
                        val _tmpId = _stmt.k0(_columnIndexOfId)
                        val _tmpShortId = _stmt.k0(_columnIndexOfShortId)
                        // Only name is checked for SQL NULL, so it alone can be null in the built
                        // label; id, shortId and type are read through k0 without that check.
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.k0(_columnIndexOfName)
                        }
                        val _tmpType: ObdeNexPositionLabel.Type
                        val _tmp = _stmt.k0(_columnIndexOfType)
                        // The stored text must be exactly MAIN or CUSTOM. Any other value, such as
                        // lowercase main, throws IllegalArgumentException, which still passes
                        // through the finally block and closes the statement.
                        _tmpType = when (_tmp) {
                            "MAIN" -> ObdeNexPositionLabel.Type.MAIN
                            "CUSTOM" -> ObdeNexPositionLabel.Type.CUSTOM
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_tmp")
                        }
                        // A0 is called once through an if rather than a loop, so at most one row
                        // is turned into a label.
                        _result = ScorecardTargetPositionLabel(_tmpId, _tmpShortId, _tmpName, _tmpType)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts scorecard target positions whose targetTypeId equals the key; the result is 0
            // when none match.
            3 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select count(*) from scorecardtargetposition where targetTypeId = ?")
                try {
                    _stmt.R(1, query)
                    var _result = 0
                    if (_stmt.A0()) {
                        val _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Loads a scorecard target type by id and maps six columns into it. Only basketModelId
            // is checked for NULL, so name, unlike in the label branches, is read as always
            // present.
            4 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select * from scorecardtargettype where id = ?")
                try {
                    _stmt.R(1, query)
                    val _columnIndexOfId = P9.a_2.i0(_stmt, "id")
                    val _columnIndexOfShortId = P9.a_2.i0(_stmt, "shortId")
                    val _columnIndexOfName = P9.a_2.i0(_stmt, "name")
                    val _columnIndexOfBasketModelId = P9.a_2.i0(_stmt, "basketModelId")
                    val _columnIndexOfType = P9.a_2.i0(_stmt, "type")
                    val _columnIndexOfStatus = P9.a_2.i0(_stmt, "status")
                    var _result: ScorecardTargetType? = null
                    if (_stmt.A0()) {
                        val _tmpId = _stmt.k0(_columnIndexOfId)
                        val _tmpShortId = _stmt.k0(_columnIndexOfShortId)
                        val _tmpName = _stmt.k0(_columnIndexOfName)
                        val _tmpBasketModelId: String?
                        if (_stmt.isNull(_columnIndexOfBasketModelId)) {
                            _tmpBasketModelId = null
                        } else {
                            _tmpBasketModelId = _stmt.k0(_columnIndexOfBasketModelId)
                        }
                        val _tmpType: Course.CourseTargetType
                        val _tmp = _stmt.k0(_columnIndexOfType)
                        // The type column accepts only BASKET or OBJECT and throws on anything
                        // else. Status is converted by the helper on ScorecardTargetTypeDao_Impl,
                        // so which status strings are accepted is decided there, not in this
                        // branch.
                        _tmpType = when (_tmp) {
                            "BASKET" -> Course.CourseTargetType.BASKET
                            "OBJECT" -> Course.CourseTargetType.OBJECT
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_tmp")
                        }
                        val _tmpStatus: TargetType.Status
                        val _tmp_1 = _stmt.k0(_columnIndexOfStatus)
                        _tmpStatus = ScorecardTargetTypeDao_Impl.__TargetType_Status_stringToEnum(_tmp_1)
                        _result = ScorecardTargetType(_tmpId, _tmpShortId, _tmpName, _tmpBasketModelId, _tmpType, _tmpStatus)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts scorecard target types whose basketModelId equals the key, so a basket model
            // id yields the number of types that reference it.
            5 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select count(*) from scorecardtargettype where basketModelId = ?")
                try {
                    _stmt.R(1, query)
                    var _result = 0
                    if (_stmt.A0()) {
                        val _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Mirrors code 2 for tee position labels: the same four columns, the same MAIN or
            // CUSTOM rule, a nullable name, and null when no row is reported.
            6 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select * from scorecardteepositionlabel where id = ?")
                try {
                    _stmt.R(1, query)
                    val _columnIndexOfId = P9.a_2.i0(_stmt, "id")
                    val _columnIndexOfShortId = P9.a_2.i0(_stmt, "shortId")
                    val _columnIndexOfName = P9.a_2.i0(_stmt, "name")
                    val _columnIndexOfType = P9.a_2.i0(_stmt, "type")
                    var _result: ScorecardTeePositionLabel? = null
                    if (_stmt.A0()) {
                        val _tmpId = _stmt.k0(_columnIndexOfId)
                        val _tmpShortId = _stmt.k0(_columnIndexOfShortId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.k0(_columnIndexOfName)
                        }
                        val _tmpType: ObdeNexPositionLabel.Type
                        val _tmp = _stmt.k0(_columnIndexOfType)
                        _tmpType = when (_tmp) {
                            "MAIN" -> ObdeNexPositionLabel.Type.MAIN
                            "CUSTOM" -> ObdeNexPositionLabel.Type.CUSTOM
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_tmp")
                        }
                        _result = ScorecardTeePositionLabel(_tmpId, _tmpShortId, _tmpName, _tmpType)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts scorecard tee positions whose teeTypeId equals the key, returning 0 when A0
            // reports no row.
            7 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select count(*) from scorecardteeposition where teeTypeId = ?")
                try {
                    _stmt.R(1, query)
                    var _result = 0
                    if (_stmt.A0()) {
                        val _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Loads a scorecard tee type by id. Here the nullable column is otherName, and both
            // type and status go through parse helpers on ScorecardTeeTypeDao_Impl rather than an
            // inline when, so their accepted values live in that class.
            8 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select * from scorecardteetype where id = ?")
                try {
                    _stmt.R(1, query)
                    val _columnIndexOfId = P9.a_2.i0(_stmt, "id")
                    val _columnIndexOfShortId = P9.a_2.i0(_stmt, "shortId")
                    val _columnIndexOfOtherName = P9.a_2.i0(_stmt, "otherName")
                    val _columnIndexOfType = P9.a_2.i0(_stmt, "type")
                    val _columnIndexOfStatus = P9.a_2.i0(_stmt, "status")
                    var _result: ScorecardTeeType? = null
                    if (_stmt.A0()) {
                        val _tmpId = _stmt.k0(_columnIndexOfId)
                        val _tmpShortId = _stmt.k0(_columnIndexOfShortId)
                        val _tmpOtherName: String?
                        if (_stmt.isNull(_columnIndexOfOtherName)) {
                            _tmpOtherName = null
                        } else {
                            _tmpOtherName = _stmt.k0(_columnIndexOfOtherName)
                        }
                        val _tmpType: TeeType.CourseTeeType
                        val _tmp = _stmt.k0(_columnIndexOfType)
                        _tmpType = ScorecardTeeTypeDao_Impl.__CourseTeeType_parse(_tmp)
                        val _tmpStatus: TeeType.Status
                        val _tmp_1 = _stmt.k0(_columnIndexOfStatus)
                        _tmpStatus = ScorecardTeeTypeDao_Impl.__TeeType_Status_parse(_tmp_1)
                        _result = ScorecardTeeType(_tmpId, _tmpShortId, _tmpOtherName, _tmpType, _tmpStatus)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Treats the input as a String. When StringExtensions.qualifies accepts it, the longer
            // of query and input is returned and a tie goes to the input: query "abc" with input
            // "ab" gives "abc", and with input "xyz" gives "xyz". Otherwise it returns what
            // AppendUtils.append gives for query first and the input second.
            9 -> {
                val _argString = input as String
                val _result = if (StringExtensions.qualifies(_argString)) {
                    if (_argString.length < query.length) query else _argString
                } else {
                    AppendUtils.append(query, _argString)
                }
                _result
            }
            // Passes query and the receiver to f, in that order, and returns f's result unchanged.
            10 -> {
                val _its = input as SemanticsReceiver
                f(query, _its)
            }
            // Calls h with query and the receiver first, then m with the receiver and 5, and
            // returns Unit whatever either call produced.
            11 -> {
                val _its = input as SemanticsReceiver
                h(query, _its)
                m(_its, 5)
                Unit
            }
            // Loads a course basket model by id. None of its four columns is checked for NULL,
            // unlike the nullable fields in the scorecard label and type branches, and null is
            // returned when no row is reported.
            12 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select * from coursebasketmodel where id = ?")
                try {
                    _stmt.R(1, query)
                    val _columnIndexOfId = P9.a_2.i0(_stmt, "id")
                    val _columnIndexOfShortId = P9.a_2.i0(_stmt, "shortId")
                    val _columnIndexOfName = P9.a_2.i0(_stmt, "name")
                    val _columnIndexOfManufacturer = P9.a_2.i0(_stmt, "manufacturer")
                    var _result: CourseBasketModel? = null
                    if (_stmt.A0()) {
                        val _tmpId = _stmt.k0(_columnIndexOfId)
                        val _tmpShortId = _stmt.k0(_columnIndexOfShortId)
                        val _tmpName = _stmt.k0(_columnIndexOfName)
                        val _tmpManufacturer = _stmt.k0(_columnIndexOfManufacturer)
                        _result = CourseBasketModel(_tmpId, _tmpShortId, _tmpName, _tmpManufacturer)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Runs a delete of course hole cross-references whose targetPositionId equals the key.
            // A0 is called once and its return value is dropped, so the caller cannot tell how
            // many rows, if any, were affected.
            13 -> {
                val connection = input as a_2
                val _stmt = connection.G0("delete from courseholeandtargetpositioncrossref where targetPositionId = ?")
                try {
                    _stmt.R(1, query)
                    _stmt.A0()
                } finally {
                    _stmt.close()
                }
                // Unit is produced after the finally block has closed the statement, so the branch
                // returns nothing even when the delete matched rows.
                Unit
            }
            // Works the same way as code 13, but on the tee cross-reference table keyed by
            // teePositionId, and also returns Unit.
            14 -> {
                val connection = input as a_2
                val _stmt = connection.G0("delete from courseholeandteepositioncrossref where teePositionId = ?")
                try {
                    _stmt.R(1, query)
                    _stmt.A0()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Lists target position and label cross-references for the key as targetPositionId.
            // The result list is created before the loop, so a key with no rows gives an empty
            // list, never null.
            15 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select * from targetpositionandlabelcrossref where targetPositionId = ?")
                try {
                    _stmt.R(1, query)
                    val _columnIndexOfTargetPositionId = P9.a_2.i0(_stmt, "targetPositionId")
                    val _columnIndexOfTargetPositionLabelId = P9.a_2.i0(_stmt, "targetPositionLabelId")
                    val _result = ArrayList<TargetPositionAndLabelCrossRef>()
                    // Loops while A0 returns true and adds one cross-reference per pass, keeping
                    // the order in which rows are reported.
                    while (_stmt.A0()) {
                        val _item: TargetPositionAndLabelCrossRef
                        val _tmpTargetPositionId = _stmt.k0(_columnIndexOfTargetPositionId)
                        val _tmpTargetPositionLabelId = _stmt.k0(_columnIndexOfTargetPositionLabelId)
                        _item = TargetPositionAndLabelCrossRef(_tmpTargetPositionId, _tmpTargetPositionLabelId)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Uses the same SQL and the same mapping as code 15, so for the same key both codes
            // return lists with equal contents.
            16 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select * from targetpositionandlabelcrossref where targetPositionId = ?")
                try {
                    _stmt.R(1, query)
                    val _columnIndexOfTargetPositionId = P9.a_2.i0(_stmt, "targetPositionId")
                    val _columnIndexOfTargetPositionLabelId = P9.a_2.i0(_stmt, "targetPositionLabelId")
                    val _result = ArrayList<TargetPositionAndLabelCrossRef>()
                    while (_stmt.A0()) {
                        val _item: TargetPositionAndLabelCrossRef
                        val _tmpTargetPositionId = _stmt.k0(_columnIndexOfTargetPositionId)
                        val _tmpTargetPositionLabelId = _stmt.k0(_columnIndexOfTargetPositionLabelId)
                        _item = TargetPositionAndLabelCrossRef(_tmpTargetPositionId, _tmpTargetPositionLabelId)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts cross-references whose targetPositionLabelId equals the key, giving the
            // number of target positions that use that label, or 0 when none do.
            17 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select count(*) from targetpositionandlabelcrossref where targetPositionLabelId = ?")
                try {
                    _stmt.R(1, query)
                    var _result = 0
                    if (_stmt.A0()) {
                        val _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts cross-references whose teePositionLabelId equals the key, the tee-side
            // counterpart of code 17.
            18 -> {
                val connection = input as a_2
                val _stmt = connection.G0("select count(*) from teepositionandlabelcrossref where teePositionLabelId = ?")
                try {
                    _stmt.R(1, query)
                    var _result = 0
                    if (_stmt.A0()) {
                        val _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // The fallback lists tee position and label cross-references for the key as
                // teePositionId, using the same loop shape as code 15 with the tee column names.
                val connection = input as a_2
                val _stmt = connection.G0("select * from teepositionandlabelcrossref where teePositionId = ?")
                try {
                    _stmt.R(1, query)
                    val _columnIndexOfTeePositionId = P9.a_2.i0(_stmt, "teePositionId")
                    val _columnIndexOfTeePositionLabelId = P9.a_2.i0(_stmt, "teePositionLabelId")
                    val _result = ArrayList<TeePositionAndLabelCrossRef>()
                    // Each pass reads both id columns of the current row into a new
                    // TeePositionAndLabelCrossRef, so the list holds exactly one entry per
                    // reported row.
                    while (_stmt.A0()) {
                        val _item: TeePositionAndLabelCrossRef
                        val _tmpTeePositionId = _stmt.k0(_columnIndexOfTeePositionId)
                        val _tmpTeePositionLabelId = _stmt.k0(_columnIndexOfTeePositionLabelId)
                        _item = TeePositionAndLabelCrossRef(_tmpTeePositionId, _tmpTeePositionLabelId)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
