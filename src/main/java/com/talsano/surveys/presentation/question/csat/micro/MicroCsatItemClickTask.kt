/*
 * On a debounced click it marks the answer as selected in the adapter, then forwards the answer to
 * the fragment's onCsatItemClick if lastHolder is set.
 */
package com.talsano.surveys.presentation.question.csat.micro

import survey.answers.PointAnswerAdapter
import app.survey.ui.DebouncedClickListener
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer

class MicroCsatItemClickTask(
    private val adapter: PointAnswerAdapter,
    private val answer: QuestionPointAnswer
) : DebouncedClickListener() {

    override fun onDebouncedClick() {
        adapter.selectedAnswer = answer

        val clickListener = adapter.lastHolder as MicroCsatContentFragment? ?: return
        clickListener.onCsatItemClick(answer)
    }
}
