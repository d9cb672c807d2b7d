/*
 * Holds the immutable state a survey point view binds: orientation, the question, any selected
 * answer, and the comment text and its hint.
 */
package survey.point.ui

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint

data class BindingData(
    val isLandscape: Boolean,
    val surveyPoint: SurveyQuestionSurveyPoint,
    val selectedAnswer: QuestionPointAnswer?,
    val commentHint: String,
    val comment: String,
)
