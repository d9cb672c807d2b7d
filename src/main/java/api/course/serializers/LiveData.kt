package api.course.serializers

import kotlinx.serialization.Serializable
import app.ui3.Timestamp

/**
 * Neither field has a default, so the generated serializer requires both.
 */
@Serializable
data class LiveData(val playerRange: CurrentPlayerRange, val countedSince: Timestamp)
