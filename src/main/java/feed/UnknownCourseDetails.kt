/*
 * A course details subtype holding only a course name, defaulted when absent, returned as value
 * and shown in toString.
 */
package feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable()
data class UnknownCourseDetails(
  @SerialName(value = "course_name")
  val courseName: String = "",
) : FeedPostCourseDetails() {
  public override val value: String
    get() = this.courseName

  public override fun toString(): String = "Unknown(courseName=" + courseName + ")"

  public companion object

}
