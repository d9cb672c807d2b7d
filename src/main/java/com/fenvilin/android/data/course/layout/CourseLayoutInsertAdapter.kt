/*
 * Binds each CourseLayout into a 26-column INSERT. Placeholders are filled in the order the
 * columns are listed. Booleans become 0 or 1, Dates pass through the dao's common converters,
 * enum-like fields become text through the dao's string helpers, and selections are turned into
 * JSON with Gson. Every nullable field binds SQL NULL when it is absent.
 */
package com.fenvilin.android.data.course.layout

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.Length
import com.fenvilin.android.data.course.Technicality

class CourseLayoutInsertAdapter(private val dao: CourseLayoutDao_Impl) : EntityInsertAdapter<CourseLayout>() {
    /**
     * layoutId is written as given, with no nullif, so the entity's own id becomes the row's id.
     * Bind indexes 1 to 26 follow this column list, so a new column needs an entry here, in bind
     * at the same position, and in CourseLayoutUpdateAdapter.
     */
    override fun createQuery(): String = "INSERT INTO `CourseLayout` (`layoutId`,`parseId`,`name`,`courseId`,`details`,`hasMap`,`hasPars`,`updatedAt`,`sortIndex`,`areLayoutSelectionsValid`,`averageTime`,`averageStepCount`,`averageFloorsAscended`,`averageFloorsDescended`,`status`,`type`,`selections`,`notes`,`eventListingId`,`difficulty`,`length`,`technicality`,`typicalHoleLengthLowerMeters`,`typicalHoleLengthUpperMeters`,`globalAverage`,`parRoundRating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CourseLayout) {
        statement.bindLong(1, entity.layoutId.toLong())
        val _tmpParseId: String? = entity.parseId
        if (_tmpParseId == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpParseId)
        }
        // name and courseId are non-null and are bound without a null check.
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.courseId.toLong())
        val _tmpDetails: String? = entity.details
        if (_tmpDetails == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpDetails)
        }
        // Booleans are stored as integers; for example, hasMap true binds 1 and false binds 0.
        val _tmp: Int = if (entity.hasMap) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.hasPars) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        // A null updatedAt converts to a null Long and is stored as NULL.
        val _tmp_2: Long? = with(dao) { getCommonConverters().dateToLong(entity.updatedAt) }
        if (_tmp_2 == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmp_2)
        }
        statement.bindLong(9, entity.sortIndex.toLong())
        val _tmp_3: Int = if (entity.areLayoutSelectionsValid) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmpAverageTime: Double? = entity.averageTime
        if (_tmpAverageTime == null) {
            statement.bindNull(11)
        } else {
            statement.bindDouble(11, _tmpAverageTime)
        }
        val _tmpAverageStepCount: Int? = entity.averageStepCount
        if (_tmpAverageStepCount == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, _tmpAverageStepCount.toLong())
        }
        val _tmpAverageFloorsAscended: Int? = entity.averageFloorsAscended
        if (_tmpAverageFloorsAscended == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, _tmpAverageFloorsAscended.toLong())
        }
        val _tmpAverageFloorsDescended: Int? = entity.averageFloorsDescended
        if (_tmpAverageFloorsDescended == null) {
            statement.bindNull(14)
        } else {
            statement.bindLong(14, _tmpAverageFloorsDescended.toLong())
        }
        // status is non-null, so it always binds the text from statusToString.
        val _tmpStatus: String = with(dao) { statusToString(entity.status) }
        statement.bindText(15, _tmpStatus)
        val _tmpType: CourseLayout.Type? = entity.type
        if (_tmpType == null) {
            statement.bindNull(16)
        } else {
            // The when must name every Type constant to compile, so adding a constant fails here
            // until it gets a stored string. The stored text is the literal shown, not derived
            // from the constant, so renaming a constant does not change what is written.
            val _tmp_4: String = when (_tmpType) {
                CourseLayout.Type.SMART -> "SMART"
                CourseLayout.Type.CLASSIC -> "CLASSIC"
            }
            statement.bindText(16, _tmp_4)
        }
        // A new Gson instance is created on every bind, and selections are always written as JSON
        // text, never as NULL.
        val _tmpSelections: String = Gson().toJson(entity.selections)
        statement.bindText(17, _tmpSelections)
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpNotes)
        }
        val _tmpEventListingId: String? = entity.eventListingId
        if (_tmpEventListingId == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, _tmpEventListingId)
        }
        // The difficulty, length and technicality conversions run only for non-null values; a null
        // value binds NULL without calling the dao helper.
        val _tmpDifficulty: Difficulty? = entity.difficulty
        if (_tmpDifficulty == null) {
            statement.bindNull(20)
        } else {
            val _tmp_5: String = with(dao) { difficultyToString(_tmpDifficulty) }
            statement.bindText(20, _tmp_5)
        }
        val _tmpLength: Length? = entity.length
        if (_tmpLength == null) {
            statement.bindNull(21)
        } else {
            val _tmp_6: String = with(dao) { lengthToString(_tmpLength) }
            statement.bindText(21, _tmp_6)
        }
        val _tmpTechnicality: Technicality? = entity.technicality
        if (_tmpTechnicality == null) {
            statement.bindNull(22)
        } else {
            val _tmp_7: String = with(dao) { technicalityToString(_tmpTechnicality) }
            statement.bindText(22, _tmp_7)
        }
        // The four Double fields, from index 23 to 26, bind NULL when absent and the Double as it
        // is otherwise.
        val _tmpTypicalHoleLengthLowerMeters: Double? = entity.typicalHoleLengthLowerMeters
        if (_tmpTypicalHoleLengthLowerMeters == null) {
            statement.bindNull(23)
        } else {
            statement.bindDouble(23, _tmpTypicalHoleLengthLowerMeters)
        }
        val _tmpTypicalHoleLengthUpperMeters: Double? = entity.typicalHoleLengthUpperMeters
        if (_tmpTypicalHoleLengthUpperMeters == null) {
            statement.bindNull(24)
        } else {
            statement.bindDouble(24, _tmpTypicalHoleLengthUpperMeters)
        }
        val _tmpGlobalAverage: Double? = entity.globalAverage
        if (_tmpGlobalAverage == null) {
            statement.bindNull(25)
        } else {
            statement.bindDouble(25, _tmpGlobalAverage)
        }
        val _tmpParRoundRating: Double? = entity.parRoundRating
        if (_tmpParRoundRating == null) {
            statement.bindNull(26)
        } else {
            statement.bindDouble(26, _tmpParRoundRating)
        }
    }
}
