package com.fenvilin.android.data.course.layout

import com.fenvilin.android.data.room.converters.CourseLayoutConverters
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A layout's selections as the CourseLayout table stores them (Gson JSON, read back through the
 * database's converter): each hole's label wins, the layout-wide label fills the gaps.
 */
class CourseLayoutSelectionsTest {

    private val stored = """{"teePositionLabelId":"teeAll","targetPositionLabelId":"basketAll","holeSelections":[""" +
        """{"holeId":"h1","name":"1","teePositionLabelId":"teeBlue","targetPositionLabelId":null},""" +
        """{"holeId":"h2","name":"2","teePositionLabelId":null,"targetPositionLabelId":"basketB"}]}"""

    @Test
    fun storedSelectionsGiveEachHolesLabelAndFallBackToTheLayoutWideOne() {
        val selections = CourseLayoutConverters().jsonToCourseLayoutSelections(stored)!!

        assertEquals("teeBlue", selections.getTeePositionLabelId(0))
        assertEquals("basketAll", selections.getTargetPositionLabelId(0))
        assertEquals("teeAll", selections.getTeePositionLabelId(1))
        assertEquals("basketB", selections.getTargetPositionLabelId(1))
        // A hole with no selection of its own, past the end of the list.
        assertEquals("teeAll", selections.getTeePositionLabelId(5))
        assertEquals("basketAll", selections.getTargetPositionLabelId(5))
        // Written back the way the insert adapter binds it, the selections read back equal.
        assertEquals(selections, CourseLayoutConverters().jsonToCourseLayoutSelections(Gson().toJson(selections)))
    }
}
