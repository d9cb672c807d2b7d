/*
 * Renders a response as its answerType and content, separated by ": ".
 */
package com.talsano.surveys

import com.talsano.surveys.infrastructure.network.SurveyAnswer

internal object FormFieldValueFormatter : (SurveyAnswer) -> String {
    override fun invoke(response: SurveyAnswer): String =
        "${response.answerType}: ${response.content}"
}
