/*
 * Internal request body whose courseParseId property is written under the JSON key courseId.
 */
package oc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ViewedCourseDetailsRequest(
    @SerialName("courseId")
    val courseParseId: String
)
