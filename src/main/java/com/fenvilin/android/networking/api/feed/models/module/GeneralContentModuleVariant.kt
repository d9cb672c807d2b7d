package com.fenvilin.android.networking.api.feed.models.module

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The button style and variant of a general content module's layout variants (feed.module.variant). */
object GeneralContentModuleVariant {
    @Serializable
    enum class Style {
        @SerialName("orange") ORANGE,
        @SerialName("blue") BLUE
    }

    @Serializable
    enum class Variant {
        @SerialName("contained") CONTAINED,
        @SerialName("outlined") OUTLINED
    }
}
