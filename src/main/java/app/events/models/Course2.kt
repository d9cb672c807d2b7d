/*
 * Describes one course location read from JSON with snake_case keys and exposes it through the
 * CourseLocation overrides, so callers get name, address, id, type and coordinates without knowing
 * this class. photoUrl is the only field that may be absent.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Course2(val id: String, val coordinates: List<String>, @SerialName("location_text") val locationText: String, @SerialName("location_type") val locationType: String, @SerialName("course_id") val courseId: String, @SerialName("course_name") @JvmField val courseName: String, @SerialName("course_short_id") val courseShortId: String, @SerialName("photo_url") val photoUrl: String? = null) :
    CourseLocation() {
    /**
     * Joins course name and location text with a bullet, for example "Pine Hills • Back nine".
     */
    override fun name(): String = "$courseName • $locationText"

    override fun address(): String? = locationText

    override fun id(): String? = id

    override fun type(): String = locationType

    override fun coordinates(): List<String> = coordinates

    override fun toString(): String =
        "Course(id=$id, coordinates=$coordinates, locationText=$locationText, locationType=$locationType, courseId=$courseId, courseName=$courseName, courseShortId=$courseShortId, photoUrl=$photoUrl)"
}
