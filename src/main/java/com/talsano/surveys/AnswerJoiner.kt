/*
 * Builds display text for a survey answer: the answer text, then ": " and the comment if a comment
 * exists.
 */
package com.talsano.surveys

import com.talsano.surveys.infrastructure.network.SurveyAnswer

internal class AnswerJoiner : (SurveyAnswer) -> String {
    override fun invoke(response: SurveyAnswer): String {
        val additionalComment = response.comment

        // Example: answer "Yes" with comment "late" gives "Yes: late". A null answer with comment
        // "x" gives ": x". If both are null, the result is empty.
        return StringBuilder()
            .append(
                when (response.answer) {
                    null -> ""
                    else -> response.answer
                },
            )
            .append(
                if (additionalComment != null) {
                    ": $additionalComment"
                } else {
                    ""
                },
            ).toString()
    }
}
