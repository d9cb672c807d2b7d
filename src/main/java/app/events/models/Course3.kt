/*
 * Serializable course record with a string id, an Int legacy id and a name; toString labels it
 * Course.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable
data class Course3(
    val id: String,
    val legacyCourseId: Int,
    val name: String
) {
    companion object {}

    override fun toString(): String {
        return "Course(id=${this.id}, legacyCourseId=${this.legacyCourseId}, name=${this.name})"
    }
}
