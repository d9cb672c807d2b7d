/*
 * Runs one of several single-argument operations chosen by caseIndex, all driven by the same
 * argument string. Most branches cast the receiver to a database connection, obtain a statement
 * for a fixed SQL string, and pass argument with the index of its ? placeholder. The result then
 * takes one of three forms: a row mapped into a model (ScorecardBasketModel, TargetType, Disc,
 * DiscManufacturer, Experiment, RoundPhoto, ArgsData), a count or nullable id, or Unit after a
 * delete or update. Cases 5 and 6 instead hand argument to a navigation or semantics receiver.
 * Every branch casts the receiver with as, so the caller must supply the receiver type the chosen
 * case expects, or a ClassCastException is thrown before any other work.
 */
package app.data.dao

import androidx.compose.ui.semantics.e_2
import app.scorecard.editor.ArgsData
import callback.ValueCallback
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.target.type.TargetType
import com.fenvilin.android.data.course.target.type.TargetTypeDao_Impl
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import com.fenvilin.android.data.experiments.Experiment
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.photo.RoundPhotoDao_Impl
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel

/** Several callbacks sharing one string argument; caseIndex selects which one runs. */
class DatabaseQuery(
    val argument: String,
    val caseIndex: Int,
) : ValueCallback<Any> {

    /** The middle argument is not used. */
    constructor(argument: String, ignored: Any?, caseIndex: Int) : this(argument, caseIndex)

    /**
     * The return type is Any? because the cases differ. Lookups give a model or null, counts give
     * Int, and id lookups give Int?. Deletes, the update and cases 5 and 6 give Unit. Callers must
     * cast the result according to the caseIndex they constructed this object with.
     */
    override fun invoke(receiver: Any): Any? {
        // Cases 0 through 28 are matched explicitly. Every other value, including negatives and 29
        // or higher, falls into else and runs the scorecardentry lookup instead of failing.
        when (caseIndex) {
        0 -> {
            val connection = receiver as L3.a_2
            var _result: ScorecardBasketModel? = null
            // The statement is obtained before the try, so if the G0 call throws there is nothing
            // to close; once it exists, the finally block closes it on both a normal return and an
            // exception.
            val _sql: String = "select * from scorecardbasketmodel where id = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                val _columnIndexOfId: Int = P9.a_2.i0(_stmt, "id")
                val _columnIndexOfShortId: Int = P9.a_2.i0(_stmt, "shortId")
                val _columnIndexOfName: Int = P9.a_2.i0(_stmt, "name")
                val _columnIndexOfManufacturer: Int = P9.a_2.i0(_stmt, "manufacturer")
                // These four columns are read without an isNull check and passed straight to the
                // constructor in id, shortId, name, manufacturer order.
                if (_stmt.A0()) {
                    val _tmpId: String
                    _tmpId = _stmt.k0(_columnIndexOfId)
                    val _tmpShortId: String
                    _tmpShortId = _stmt.k0(_columnIndexOfShortId)
                    val _tmpName: String
                    _tmpName = _stmt.k0(_columnIndexOfName)
                    val _tmpManufacturer: String
                    _tmpManufacturer = _stmt.k0(_columnIndexOfManufacturer)
                    _result = ScorecardBasketModel(_tmpId,_tmpShortId,_tmpName,_tmpManufacturer)
                }
                // When the A0 check is false, _result keeps its initial null, so an unknown id
                // gives null rather than an exception.
                return _result
            } finally {
                _stmt.close()
            }
        }
        1 -> {
            val connection = receiver as L3.a_2
            var _result: Int
            // Counts crossref rows that use this label id, for example 3 when three target
            // positions carry the label; see case 2 for the delete on the same table.
            val _sql: String = "select count(*) from scorecardtargetpositionandlabelcrossref where scorecardTargetPositionLabelId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int
                    // The count arrives as a Long and is narrowed with toInt, which keeps the low
                    // 32 bits; a count of 4294967301 would come back as 5.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // count(*) without GROUP BY yields a single row holding 0 when nothing
                    // matches, and this fallback also gives 0, so this case returns an Int in both
                    // paths.
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        2 -> {
            val connection = receiver as L3.a_2
            // Filters the crossref table by scorecardTargetPositionId, whereas case 1 counts the
            // same table by scorecardTargetPositionLabelId; the two keys must not be confused when
            // editing either query.
            val _sql: String = "delete from scorecardtargetpositionandlabelcrossref where scorecardTargetPositionId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                // The value of A0 is discarded, so the branch returns Unit whether zero, one or
                // many rows had this id.
                _stmt.A0()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        3 -> {
            val connection = receiver as L3.a_2
            // Tee counterpart of case 2: removes tee position crossref rows keyed by the position
            // id, not the label id counted in case 4.
            val _sql: String = "delete from scorecardteepositionandlabelcrossref where scorecardTeePositionId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                _stmt.A0()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        4 -> {
            val connection = receiver as L3.a_2
            var _result: Int
            // Tee counterpart of case 1, counting crossref rows that reference this tee position
            // label id, with the same 0 fallback.
            val _sql: String = "select count(*) from scorecardteepositionandlabelcrossref where scorecardTeePositionLabelId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        5 -> {
            val navigation = receiver as r3.H_2
            // No database work here; the receiver's a method gets a NavigationBuilderAction
            // constructed with 19 together with argument, then Unit is returned.
            navigation.a(NavigationBuilderAction(19), argument)
            return Unit
        }
        6 -> {
            val semantics = receiver as T0.q
            // Calls e_2.h with argument and the receiver, then e_2.m with the receiver and 5, in
            // that order.
            e_2.h(argument, semantics)
            e_2.m(semantics, 5)
            return Unit
        }
        7 -> {
            val connection = receiver as L3.a_2
            // Int? because null has two sources: no course row has this parseId, or the matched
            // row's courseId column is NULL, which the isNull check detects before getLong is
            // called.
            var _result: Int?
            val _sql: String = "select courseId from course where parseId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        8 -> {
            val connection = receiver as L3.a_2
            // Deletes course badges keyed by parseId and returns Unit regardless of how many rows
            // were removed.
            val _sql: String = "delete from coursebadge where parseId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                _stmt.A0()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        9 -> {
            val connection = receiver as L3.a_2
            // Deletes the path configuration whose id equals argument.
            val _sql: String = "delete from coursepathconfiguration where id = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                _stmt.A0()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        10 -> {
            val connection = receiver as L3.a_2
            // Deletes the target position label with this id; crossref rows that mention it are
            // handled by other cases, not here.
            val _sql: String = "delete from targetpositionlabel where id = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                _stmt.A0()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        11 -> {
            val connection = receiver as L3.a_2
            var _result: Int
            // Counts target positions whose targetTypeId equals argument, for example 0 for a type
            // no position uses; the narrowing and fallback match case 1.
            val _sql: String = "select count(*) from targetposition where targetTypeId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        12 -> {
            val connection = receiver as L3.a_2
            // Maps a targettype row found by id; basketModelId is the one nullable column, while
            // type and status pass through conversions that can throw.
            var _result: TargetType?
            val _sql: String = "select * from targettype where id = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                val _columnIndexOfId: Int = P9.a_2.i0(_stmt, "id")
                val _columnIndexOfShortId: Int = P9.a_2.i0(_stmt, "shortId")
                val _columnIndexOfName: Int = P9.a_2.i0(_stmt, "name")
                val _columnIndexOfBasketModelId: Int = P9.a_2.i0(_stmt, "basketModelId")
                val _columnIndexOfType: Int = P9.a_2.i0(_stmt, "type")
                val _columnIndexOfStatus: Int = P9.a_2.i0(_stmt, "status")
                if (_stmt.A0()) {
                    val _tmpId: String
                    _tmpId = _stmt.k0(_columnIndexOfId)
                    val _tmpShortId: String
                    _tmpShortId = _stmt.k0(_columnIndexOfShortId)
                    val _tmpName: String
                    _tmpName = _stmt.k0(_columnIndexOfName)
                    val _tmpBasketModelId: String?
                    if (_stmt.isNull(_columnIndexOfBasketModelId)) {
                        _tmpBasketModelId = null
                    } else {
                        _tmpBasketModelId = _stmt.k0(_columnIndexOfBasketModelId)
                    }
                    val _tmpType: Course.CourseTargetType
                    val _tmp: String = _stmt.k0(_columnIndexOfType)
                    // type is stored as text and compared case-sensitively: "BASKET" and "OBJECT"
                    // map to their enum values, while "basket" or an empty string reaches the
                    // throw below.
                    if (_tmp == "BASKET") {
                        _tmpType = Course.CourseTargetType.BASKET
                    } else if (_tmp == "OBJECT") {
                        _tmpType = Course.CourseTargetType.OBJECT
                    } else {
                        // The exception leaves invoke, but the finally block closes the statement
                        // before it propagates.
                        throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp)
                    }
                    val _tmpStatus: TargetType.Status
                    // Turning the status text into TargetType.Status is done by
                    // TargetTypeDao_Impl.stringToStatus, so its handling of unknown text applies
                    // here.
                    _tmpStatus = TargetTypeDao_Impl.stringToStatus(_stmt.k0(_columnIndexOfStatus))
                    _result = TargetType(_tmpId,_tmpShortId,_tmpName,_tmpBasketModelId,_tmpType,_tmpStatus)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        13 -> {
            val connection = receiver as L3.a_2
            var _result: Int
            // Counts target types that reference this basket model; rows whose basketModelId is
            // NULL never match, since NULL = ? is not true in SQL.
            val _sql: String = "select count(*) from targettype where basketModelId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        14 -> {
            val connection = receiver as L3.a_2
            // Deletes the target type with this id; case 11 counts positions still pointing at a
            // type id.
            val _sql: String = "delete from targettype where id = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                _stmt.A0()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        15 -> {
            val connection = receiver as L3.a_2
            // Deletes the tee position label with this id.
            val _sql: String = "delete from teepositionlabel where id = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                _stmt.A0()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        16 -> {
            val connection = receiver as L3.a_2
            var _result: Int
            // Counts tee positions using this tee type id, with the same Long-to-Int narrowing and
            // 0 fallback as the other counts.
            val _sql: String = "select count(*) from teeposition where teeTypeId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        17 -> {
            val connection = receiver as L3.a_2
            // Deletes the tee type with this id and returns Unit.
            val _sql: String = "delete from teetype where id = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                _stmt.A0()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        18 -> {
            val connection = receiver as L3.a_2
            // The disc is found by parseId, which the model treats as nullable, not by the integer
            // id column; a row whose parseId is NULL can never match = ?.
            var _result: Disc?
            val _sql: String = "select * from disc where parseId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                val _columnIndexOfId: Int = P9.a_2.i0(_stmt, "id")
                val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
                val _columnIndexOfName: Int = P9.a_2.i0(_stmt, "name")
                val _columnIndexOfImagePath: Int = P9.a_2.i0(_stmt, "imagePath")
                val _columnIndexOfNote: Int = P9.a_2.i0(_stmt, "note")
                val _columnIndexOfPlastic: Int = P9.a_2.i0(_stmt, "plastic")
                val _columnIndexOfFade: Int = P9.a_2.i0(_stmt, "fade")
                val _columnIndexOfTurn: Int = P9.a_2.i0(_stmt, "turn")
                val _columnIndexOfGlide: Int = P9.a_2.i0(_stmt, "glide")
                val _columnIndexOfSpeed: Int = P9.a_2.i0(_stmt, "speed")
                val _columnIndexOfWeight: Int = P9.a_2.i0(_stmt, "weight")
                val _columnIndexOfInBag: Int = P9.a_2.i0(_stmt, "inBag")
                val _columnIndexOfType: Int = P9.a_2.i0(_stmt, "type")
                val _columnIndexOfColor: Int = P9.a_2.i0(_stmt, "color")
                val _columnIndexOfDiscManufacturerId: Int = P9.a_2.i0(_stmt, "discManufacturerId")
                val _columnIndexOfIsDirty: Int = P9.a_2.i0(_stmt, "isDirty")
                if (_stmt.A0()) {
                    val _tmpId: Int
                    // id, inBag, color and isDirty are read as integers without isNull checks; the
                    // text and decimal columns around them are checked first.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpParseId: String?
                    if (_stmt.isNull(_columnIndexOfParseId)) {
                        _tmpParseId = null
                    } else {
                        _tmpParseId = _stmt.k0(_columnIndexOfParseId)
                    }
                    val _tmpName: String
                    _tmpName = _stmt.k0(_columnIndexOfName)
                    val _tmpImagePath: String?
                    if (_stmt.isNull(_columnIndexOfImagePath)) {
                        _tmpImagePath = null
                    } else {
                        _tmpImagePath = _stmt.k0(_columnIndexOfImagePath)
                    }
                    val _tmpNote: String?
                    if (_stmt.isNull(_columnIndexOfNote)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = _stmt.k0(_columnIndexOfNote)
                    }
                    val _tmpPlastic: String?
                    if (_stmt.isNull(_columnIndexOfPlastic)) {
                        _tmpPlastic = null
                    } else {
                        _tmpPlastic = _stmt.k0(_columnIndexOfPlastic)
                    }
                    val _tmpFade: Double?
                    if (_stmt.isNull(_columnIndexOfFade)) {
                        _tmpFade = null
                    } else {
                        // Each flight value is a nullable Double, so a NULL column becomes null
                        // rather than 0.0 and callers can tell an unset value from a real zero.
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
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfInBag).toInt()
                    // Integer flags become Boolean by comparing with 0, so any nonzero value such
                    // as 1, 2 or -1 reads as true.
                    _tmpInBag = _tmp_1 != 0
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.k0(_columnIndexOfType)
                    }
                    val _tmpColor: Int
                    // color is narrowed from Long with toInt; a stored 4294901760 (0xFFFF0000)
                    // becomes -65536.
                    _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                    val _tmpDiscManufacturerId: String?
                    if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) {
                        _tmpDiscManufacturerId = null
                    } else {
                        _tmpDiscManufacturerId = _stmt.k0(_columnIndexOfDiscManufacturerId)
                    }
                    val _tmpIsDirty: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
                    _tmpIsDirty = _tmp_2 != 0
                    // Sixteen values are passed in the Disc constructor's positional order, from
                    // id to isDirty; reordering the constructor would require the same change
                    // here.
                    _result = Disc(_tmpId,_tmpParseId,_tmpName,_tmpImagePath,_tmpNote,_tmpPlastic,_tmpFade,_tmpTurn,_tmpGlide,_tmpSpeed,_tmpWeight,_tmpInBag,_tmpType,_tmpColor,_tmpDiscManufacturerId,_tmpIsDirty)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        19 -> {
            val connection = receiver as L3.a_2
            // Looks up a manufacturer by parseId; null when none matches.
            var _result: com.fenvilin.android.data.disc.manufactuer.DiscManufacturer?
            val _sql: String = "select * from discmanufacturer where parseId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
                val _columnIndexOfName: Int = P9.a_2.i0(_stmt, "name")
                val _columnIndexOfSortIndex: Int = P9.a_2.i0(_stmt, "sortIndex")
                if (_stmt.A0()) {
                    val _tmpParseId: String
                    _tmpParseId = _stmt.k0(_columnIndexOfParseId)
                    val _tmpName: String
                    _tmpName = _stmt.k0(_columnIndexOfName)
                    val _tmpSortIndex: Int
                    _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                    // DiscManufacturer takes sortIndex first, then parseId and name, so the
                    // argument order differs from the column reads above.
                    _result = DiscManufacturer(_tmpSortIndex,_tmpParseId,_tmpName)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        20 -> {
            val connection = receiver as L3.a_2
            // The first ? gets the constant 1 for hasTracked and the second gets argument as
            // experimentId, marking that experiment as tracked; case 21 later reads this flag back
            // as true.
            val _sql: String = "update experiment set hasTracked = ? where experimentId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                val _tmp: Int = 1
                _stmt.j(_argIndex, _tmp.toLong())
                // The index must move to 2 before argument is passed; leaving it at 1 would put
                // the id into the hasTracked slot.
                _argIndex = 2
                _stmt.R(_argIndex, argument)
                _stmt.A0()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        21 -> {
            val connection = receiver as L3.a_2
            // Found by experimentName, not experimentId, so the caller passes a name here but an
            // id to cases 20 and 22.
            var _result: com.fenvilin.android.data.experiments.Experiment?
            val _sql: String = "select * from experiment where experimentName = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                val _columnIndexOfExperimentId: Int = P9.a_2.i0(_stmt, "experimentId")
                val _columnIndexOfExperimentName: Int = P9.a_2.i0(_stmt, "experimentName")
                val _columnIndexOfTreatmentGroup: Int = P9.a_2.i0(_stmt, "treatmentGroup")
                val _columnIndexOfHasTracked: Int = P9.a_2.i0(_stmt, "hasTracked")
                if (_stmt.A0()) {
                    val _tmpExperimentId: String
                    _tmpExperimentId = _stmt.k0(_columnIndexOfExperimentId)
                    val _tmpExperimentName: String
                    _tmpExperimentName = _stmt.k0(_columnIndexOfExperimentName)
                    val _tmpTreatmentGroup: String
                    _tmpTreatmentGroup = _stmt.k0(_columnIndexOfTreatmentGroup)
                    val _tmpHasTracked: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHasTracked).toInt()
                    // hasTracked is nonzero after case 20 sets it to 1, so that yields true.
                    _tmpHasTracked = _tmp != 0
                    _result = Experiment(_tmpExperimentId,_tmpExperimentName,_tmpTreatmentGroup,_tmpHasTracked)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        22 -> {
            val connection = receiver as L3.a_2
            // Deletes by experimentId, the same key case 20 updates.
            val _sql: String = "delete from experiment where experimentId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                _stmt.A0()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        23 -> {
            val connection = receiver as L3.a_2
            // Matches a round photo by its local path; path is nullable in the model, and rows
            // with a NULL path cannot match = ?.
            var _result: RoundPhoto?
            val _sql: String = "select * from roundphoto where path = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                val _columnIndexOfId: Int = P9.a_2.i0(_stmt, "id")
                val _columnIndexOfParseId: Int = P9.a_2.i0(_stmt, "parseId")
                val _columnIndexOfScorecardId: Int = P9.a_2.i0(_stmt, "scorecardId")
                val _columnIndexOfPath: Int = P9.a_2.i0(_stmt, "path")
                val _columnIndexOfRemoteUrl: Int = P9.a_2.i0(_stmt, "remoteUrl")
                val _columnIndexOfSyncStatus: Int = P9.a_2.i0(_stmt, "syncStatus")
                val _columnIndexOfWidth: Int = P9.a_2.i0(_stmt, "width")
                val _columnIndexOfHeight: Int = P9.a_2.i0(_stmt, "height")
                if (_stmt.A0()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpParseId: String?
                    if (_stmt.isNull(_columnIndexOfParseId)) {
                        _tmpParseId = null
                    } else {
                        _tmpParseId = _stmt.k0(_columnIndexOfParseId)
                    }
                    val _tmpScorecardId: Int
                    _tmpScorecardId = _stmt.getLong(_columnIndexOfScorecardId).toInt()
                    val _tmpPath: String?
                    if (_stmt.isNull(_columnIndexOfPath)) {
                        _tmpPath = null
                    } else {
                        _tmpPath = _stmt.k0(_columnIndexOfPath)
                    }
                    val _tmpRemoteUrl: String?
                    if (_stmt.isNull(_columnIndexOfRemoteUrl)) {
                        _tmpRemoteUrl = null
                    } else {
                        _tmpRemoteUrl = _stmt.k0(_columnIndexOfRemoteUrl)
                    }
                    val _tmpSyncStatus: RoundPhoto.SyncStatus
                    val _tmp: String
                    _tmp = _stmt.k0(_columnIndexOfSyncStatus)
                    // syncStatus is read without an isNull check and converted by
                    // RoundPhotoDao_Impl.stringToSyncStatus, whose rules for unknown text apply
                    // here.
                    _tmpSyncStatus = RoundPhotoDao_Impl.stringToSyncStatus(_tmp)
                    val _tmpWidth: Int
                    _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    // Eight values in RoundPhoto's positional order; scorecardId, width and height
                    // are non-null Ints narrowed from Long.
                    _result = RoundPhoto(_tmpId,_tmpParseId,_tmpScorecardId,_tmpPath,_tmpRemoteUrl,_tmpSyncStatus,_tmpWidth,_tmpHeight)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        24 -> {
            val connection = receiver as L3.a_2
            // Returns the local playerId for a parse user id, or null when no player row matches
            // or its playerId column is NULL.
            var _result: Int?
            val _sql: String = "select playerId from Player where parseUserId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        25 -> {
            val connection = receiver as L3.a_2
            var _result: Int
            // Counts every scorecard created by this player parse id; case 27 is the same query
            // limited to finished scorecards.
            val _sql: String = "select count(*) from scorecard where createdByPlayerParseId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        26 -> {
            val connection = receiver as L3.a_2
            // The WHERE on player.parseUserId drops rows where the left join found no player, so
            // it behaves like an inner join. With no GROUP BY the aggregate yields one row: if
            // nothing survives, count(player.playerId) is 0, the CASE gives NULL and this returns
            // null. Otherwise it counts joined rows, not distinct scorecards, so a player linked
            // by 4 crossref rows across 3 scorecards gets 4.
            var _result: Int?
            val _sql: String = "select case when count(player.playerId) > 0 then count(scorecard.scorecardId) else null end from scorecard inner join scorecardentry on scorecard.scorecardId = scorecardEntry.scorecardId inner join scorecardentryandplayercrossref on scorecardEntry.scorecardEntryId = scorecardentryandplayercrossref.scorecardEntryId left join player on player.playerId = scorecardentryandplayercrossref.playerId where player.parseUserId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        27 -> {
            val connection = receiver as L3.a_2
            var _result: Int
            // For a player who created 5 scorecards of which 3 have isFinished = 1, case 25 gives
            // 5 and this gives 3; other isFinished values such as 0 or NULL are excluded.
            val _sql: String = "select count(*) from scorecard where createdByPlayerParseId = ? and isFinished = 1"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        28 -> {
            val connection = receiver as L3.a_2
            // Columns are read by position, 0 for scorecardId and 1 for courseLayoutId, matching
            // the select list; reordering the SQL columns would swap the two values.
            var _result: ArgsData?
            val _sql: String = "select scorecardId, courseLayoutId from scorecard where streamActivityId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmpScorecardId: Int
                    // scorecardId is read without an isNull check, while courseLayoutId below may
                    // be NULL and becomes null.
                    _tmpScorecardId = _stmt.getLong(0).toInt()
                    val _tmpCourseLayoutId: Int?
                    if (_stmt.isNull(1)) {
                        _tmpCourseLayoutId = null
                    } else {
                        _tmpCourseLayoutId = _stmt.getLong(1).toInt()
                    }
                    // null overall when no scorecard has this streamActivityId; otherwise ArgsData
                    // carries the scorecard id and the optional layout id.
                    _result = ArgsData(_tmpScorecardId,_tmpCourseLayoutId)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        else -> {
            // Reached for any caseIndex not listed above; returns the scorecardId of the scorecard
            // entry with this parseId, or null when there is no match or the column is NULL.
            val connection = receiver as L3.a_2
            var _result: Int?
            val _sql: String = "select scorecardId from scorecardentry where parseId = ?"
            val _stmt: L3.c_2 = connection.G0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.R(_argIndex, argument)
                if (_stmt.A0()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        }
    }
}
