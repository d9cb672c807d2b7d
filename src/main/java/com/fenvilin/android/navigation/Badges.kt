package com.fenvilin.android.navigation

import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase
import androidx.annotation.Keep

@Serializable
@Keep
data class `ComposeScreens$Course$Badges`(val courseId: Int) :
    SerialModelBase() {
    // Prints the nested class's simple name, as the generated form does
    override fun toString(): String = "Badges(courseId=$courseId)"
}
