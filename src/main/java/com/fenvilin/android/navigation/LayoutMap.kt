package com.fenvilin.android.navigation

import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase
import androidx.annotation.Keep

/**
 * Both fields lack defaults, so decoding fails if courseShortId or layoutId is absent.
 */
@Serializable
@Keep
data class `ComposeScreens$Course$LayoutMap`(val courseShortId: String, val layoutId: Int) :
    SerialModelBase() {
    // Prints the nested class's simple name, as the generated form does
    override fun toString(): String = "LayoutMap(courseShortId=$courseShortId, layoutId=$layoutId)"
}
