/*
 * Decodes the API's lowercase orientation strings; "unknown" is one of those wire values and is
 * mapped like the rest.
 */
package com.fenvilin.android.networking.api.feed.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The orientation of a community photo. */
@Serializable
enum class PhotoOrientation {
    @SerialName("landscape") LANDSCAPE,
    @SerialName("portrait") PORTRAIT,
    @SerialName("square") SQUARE,
    @SerialName("unknown") UNKNOWN
}
