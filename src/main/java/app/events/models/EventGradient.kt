package app.events.models

import com.fenvilin.android.networking.api.events.models.EventGradient.Type
import kotlinx.serialization.Serializable

/**
 * type falls back to TO_TOP_RIGHT; colorStops has no default and is required.
 */
@Serializable
data class EventGradient(
    val type: Type = Type.TO_TOP_RIGHT,
    val colorStops: List<String>
)
