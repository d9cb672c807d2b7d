/*
 * Serializable course reference made of an id, a short id and a name.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable
data class CommunityProfileCourse(
    val id: String,
    val shortId: String,
    val name: String,
) {
    companion object
}
