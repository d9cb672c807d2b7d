/*
 * Returns a question's answers in display order, shuffling them only when the point's single,
 * multiple or matrix settings turn randomization on. It reads the two flags from whichever of
 * those settings types matches, copies the answers, sets the last one aside if asked, shuffles the
 * copy and appends it back. The input list is never changed, and when no shuffle happens the same
 * list is returned.
 */
package com.talsano.surveys.presentation.question

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import java.util.Collections

internal object QuestionOptionsShuffler {

    @JvmStatic
    fun shuffleListIfNecessary(point: SurveyQuestionSurveyPoint): List<QuestionPointAnswer> {
        if (point.settings == null) return point.answers
        if (point.answers.isEmpty()) return point.answers

        val settings = point.settings
        // Any settings type other than the three checked below leaves both flags false, so the
        // answers come back unshuffled.
        var randomizeAnswers: Boolean? = false
        var randomizeExceptLast: Boolean? = false

        if (settings is SurveyPointSingleSettings) {
            randomizeAnswers = settings.randomizeAnswers
            randomizeExceptLast = settings.getRandomizeExceptLast()
        }
        if (settings is SurveyPointMultipleSettings) {
            randomizeAnswers = settings.randomizeAnswers
            randomizeExceptLast = settings.getRandomizeExceptLast()
        }
        if (settings is SurveyPointMatrixSettings) {
            randomizeAnswers = settings.randomizeAnswers
            randomizeExceptLast = settings.getRandomizeExceptLast()
        }

        if (randomizeAnswers != true) return point.answers

        // The shuffle works on a copy. For example, with except-last set, [A, B, C, D] becomes a
        // shuffle of [A, B, C], say [C, A, B], and then [C, A, B, D].
        val randomizedAnswers = ArrayList(point.answers)
        val hasRandomizeExceptLastOption = randomizeExceptLast == true

        // The last answer keeps its position and is left out of the shuffle
        if (hasRandomizeExceptLastOption) {
            randomizedAnswers.removeAt(randomizedAnswers.lastIndex)
        }

        Collections.shuffle(randomizedAnswers)

        if (hasRandomizeExceptLastOption) {
            randomizedAnswers.add(point.answers.last())
        }

        return randomizedAnswers
    }
}
