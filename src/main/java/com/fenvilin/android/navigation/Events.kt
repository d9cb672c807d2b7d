package com.fenvilin.android.navigation

import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase
import androidx.annotation.Keep

/**
 * courseParseId has no default, so decoding without that key throws.
 */
@Serializable
@Keep
data class `ComposeScreens$Course$Events`(val courseParseId: String) : SerialModelBase() {
    // Prints the nested class's simple name, as the generated form does
    override fun toString(): String = "Events(courseParseId=$courseParseId)"
}
