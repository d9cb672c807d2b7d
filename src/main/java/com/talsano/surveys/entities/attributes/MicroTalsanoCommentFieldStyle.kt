/*
 * Pairs each comment field style with a numeric id and a height dimension resource, and maps an id
 * back to its style.
 */
package com.talsano.surveys.entities.attributes

import androidx.annotation.DimenRes
import androidx.annotation.RestrictTo
import com.talsano.surveys.R

internal enum class MicroTalsanoCommentFieldStyle(
    val id: Int,
    @DimenRes val height: Int,
) {
    NESTED(id = 0, height = R.dimen.srv_min_question_button_height),
    STANDALONE(id = 1, height = R.dimen.srv_min_standalone_question_button_height),
    ;

    @RestrictTo(RestrictTo.Scope.TESTS)
    companion object {
        fun fromId(id: Int): MicroTalsanoCommentFieldStyle {
            // Unknown ids fall back to STANDALONE, e.g. fromId(5) gives STANDALONE.
            return entries.find { it.id == id } ?: STANDALONE
        }
    }
}
