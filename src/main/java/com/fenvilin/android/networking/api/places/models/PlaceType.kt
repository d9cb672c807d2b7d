package com.fenvilin.android.networking.api.places.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of place a places search returns. */
@Serializable
enum class PlaceType {
    @SerialName("city")
    CITY,
}
