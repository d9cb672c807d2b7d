/*
 * Plain value pairing a hole id and name with three optional ids.
 */
package com.fenvilin.android.data.course.layout.hole

data class CourseLayoutHoleSelection(
    val holeId: String,
    val name: String,
    val pathConfigurationId: String?,
    val teePositionLabelId: String?,
    val targetPositionLabelId: String?
) {

}
