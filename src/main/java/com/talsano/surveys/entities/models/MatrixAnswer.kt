/*
 * Maps each answer id of a matrix question to its chosen column id, built from raw survey answers.
 */
package com.talsano.surveys.entities.models

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.talsano.surveys.infrastructure.network.SurveyAnswer

@JvmInline
internal value class MatrixAnswer private constructor(private val answerToColumnIds: Map<Long, Long>) {
    @VisibleForTesting
    @RestrictTo(RestrictTo.Scope.TESTS)
    constructor(vararg answerToColumnIds: Pair<Long, Long>) : this(answerToColumnIds.toMap())

    fun getColumnValue(answerId: Long): Long? = answerToColumnIds[answerId]

    fun hasColumnValueFor(answerId: Long): Boolean = getColumnValue(answerId) != null

    companion object {
        fun fromRawAnswers(surveyAnswers: List<SurveyAnswer>): MatrixAnswer {
            // An empty list, or null content on the first answer, gives an empty matrix; only the
            // first answer is checked here.
            if (surveyAnswers.firstOrNull()?.content == null) return MatrixAnswer(emptyMap())
            // Other entries need a non-null id and numeric content or this throws; (5,"2"),(7,"3")
            // gives {5→2, 7→3}.
            return MatrixAnswer(surveyAnswers.associate { answer ->
                answer.questionAnswerId!! to answer.content!!.toLong()
            })
        }
    }
}
