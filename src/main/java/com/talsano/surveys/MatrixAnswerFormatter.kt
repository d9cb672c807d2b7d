/*
 * Formats a matrix answer as the group name, ": ", and the column name, with the comment in
 * parentheses if present.
 */
package com.talsano.surveys

import com.talsano.surveys.infrastructure.network.SurveyAnswer

internal class MatrixAnswerFormatter : (SurveyAnswer) -> String {
    override fun invoke(response: SurveyAnswer): String {
        val additionalComment = response.comment
        // Example: group "Row", column "Col" and comment "note" give "Row: Col (note)". Without a
        // comment, the result is "Row: Col".
        val comment = additionalComment?.let { " ($it)" } ?: ""
        val result =
            StringBuilder()
                .append("${response.matrixGroupName}: ")
        return result
            .append(response.matrixColumnName)
            .append(comment)
            .toString()
    }
}
