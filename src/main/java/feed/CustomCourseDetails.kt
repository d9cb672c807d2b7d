/*
 * Course details carrying only a course name, which value returns; CustomCourseSerializer handles
 * encoding.
 */
package feed

import kotlinx.serialization.Serializable

@Serializable(with = CustomCourseSerializer::class)
data class Custom(
    val courseName: String,
) : FeedPostCourseDetails() {
    override val value: String get() = courseName
}
