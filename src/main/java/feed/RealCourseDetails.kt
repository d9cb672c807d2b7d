/*
 * Details of a real course: ids, name, layout data and an optional location, par and difficulty.
 * value returns courseName, and RealCourseSerializer handles encoding.
 */
package feed

import kotlinx.serialization.Serializable

@Serializable(with = RealCourseSerializer::class)
data class Real(
    val courseParseId: String,
    val courseId: Int,
    val courseLocationText: String?,
    val layoutPar: Int?,
    val courseName: String,
    val legacyLayoutId: Int,
    val layoutName: String,
    val layoutDifficulty: String?,
) : FeedPostCourseDetails() {
    override val value: String get() = courseName
}
