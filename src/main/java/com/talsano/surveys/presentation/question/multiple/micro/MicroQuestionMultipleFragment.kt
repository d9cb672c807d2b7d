/*
 * Shows a multiple-choice survey question as a list, reports its validity to the presenter and
 * turns the selected items into SurveyAnswer objects. onStop keeps the answer items in bundleCache
 * under the survey point id. setupViews reads them back, or builds fresh ones from the question's
 * answers. initViews and applyColorScheme must run before setupViews, because setupViews uses the
 * lateinit recyclerView and colorScheme.
 */
package com.talsano.surveys.presentation.question.multiple.micro

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.questionPointAnswers
import app.integrations.ViewInsetsAnimationCallback
import survey.theme2.ThemedColorSchemeBase
import holders.MicroQuestionMultipleViewHolder
import parcel.readAnswerItems
import surveypoint.requireSurveyPoint
import viewinsets.InsetsListener

class MicroQuestionMultipleFragment : ThemedColorSchemeBase<MicroColorScheme>() {
    /**
     * The lazy cast throws on first use if the survey point is of another type.
     */
    private val surveyPoint by lazy { requireSurveyPoint() as SurveyQuestionSurveyPoint }
    private var adapter: MicroQuestionMultipleAdapter? = null
    private lateinit var recyclerView: RecyclerView

    private lateinit var colorScheme: MicroColorScheme

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun setupViews() {
        // Restore the items saved in onStop, otherwise build them from the question's answers
        val bundle = bundleCache.getBundle(surveyPoint.id)
        val savedItems: ArrayList<MicroQuestionMultipleAnswerItem>? = if (bundle != null) {
            // From API 33 the typed read helper is used; older versions fall back to the
            // deprecated untyped getter under the same key.
            if (Build.VERSION.SDK_INT >= 33) {
                readAnswerItems(bundle)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList("ANSWER_ITEMS")
            }
        } else {
            null
        }
        val items = savedItems ?: run {
            val answers = questionPointAnswers(surveyPoint)
            val settings = surveyPoint.settings as SurveyPointMultipleSettings
            // A missing comment label becomes an empty string.
            val commentLabel = settings.commentLabel ?: ""
            val hintArgument = requireArguments().getString("COMMENT_HINT")
            val defaultHint = getString(2131888754)
            // The argument replaces the default hint only when it is non-empty; both null and ""
            // fall back to the default.
            val commentHint = if (hintArgument.isNullOrEmpty()) defaultHint else hintArgument
            // Fresh items start unselected with an empty comment.
            answers.mapTo(ArrayList<MicroQuestionMultipleAnswerItem>()) { answer ->
                MicroQuestionMultipleAnswerItem(
                    answer.id,
                    answer.possibleAnswer,
                    answer.addingCommentAvailable,
                    commentLabel,
                    commentHint,
                    "",
                    false
                )
            }
        }
        val adapter = MicroQuestionMultipleAdapter(items, colorScheme).apply {
            // Both callbacks re-run the whole validation, so the presenter sees the effect of each
            // toggle and each keystroke.
            onAnswerChanged = { presenter?.onValidationStateChanged(getValidationState()) }
            onCommentChanged = { presenter?.onValidationStateChanged(getValidationState()) }
        }
        this.adapter = adapter

        recyclerView.adapter = adapter
        // Without an item animator, notifyItemChanged redraws the row in place with no change
        // animation.
        recyclerView.itemAnimator = null

        requireView().run {
            // When window insets animate, the focused item's index is passed to the RecyclerView.
            // If the result is a multiple-answer holder whose comment field is still attached to
            // the window, its edit text requests focus again.
            ViewInsetsAnimationCallback.setCallback(this, InsetsListener(this) {
                this@MicroQuestionMultipleFragment.adapter?.let { adapter ->
                    adapter.focusedItem?.let { item ->
                        (adapter.recyclerView
                            ?.H(adapter.items.indexOf(item)) as? MicroQuestionMultipleViewHolder)
                            ?.commentField
                            ?.takeIf { it.isAttachedToWindow }
                            ?.editText
                            ?.requestFocus()
                    }
                }
            })
        }
        // The initial state is reported once, so restored selections and comments count at once,
        // before any user change.
        presenter?.onValidationStateChanged(getValidationState())
    }

    override fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.survey_question_multiple_answers)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.micro_survey_activity_question_multiple, container, false)
    }

    override fun onStop() {
        super.onStop()
        val bundle = Bundle()
        // The items are copied into a new list under the same key that setupViews reads.
        adapter?.items?.let { bundle.putParcelableArrayList("ANSWER_ITEMS", ArrayList(it)) }
        // This replaces any earlier bundle for this survey point.
        bundleCache.bundles[surveyPoint.id] = bundle
    }

    // Valid when an answer is selected (or the question is optional) and no required comment is blank
    fun getValidationState(): QuestionValidationState {
        val settings = surveyPoint.settings as SurveyPointMultipleSettings
        val items = adapter?.items.orEmpty()

        // A null mandatory flag counts as optional.
        val isMandatory = settings.mandatory == true
        val isAnswerValid = items.any { it.selected } || !isMandatory
        val isCommentMissing = items.any {
            it.selected && it.addingCommentAvailable && it.comment.isBlank() &&
                settings.isCommentMandatory != false
        }
        return QuestionValidationState(isAnswerValid && !isCommentMissing, false)
    }

    override fun getOptions(): List<SurveyAnswer> {
        return adapter?.items.orEmpty()
            .filter { it.selected }
            .map { item ->
                SurveyAnswer().apply {
                    questionAnswerId = item.id
                    answer = item.possibleAnswer
                    // The comment is sent as null when it is blank or when the answer does not
                    // accept comments.
                    comment = item.comment.takeUnless { it.isBlank() || !item.addingCommentAvailable }
                }
            }
    }

    /**
     * Delegates to the same rule that drives the presenter's state.
     */
    override fun isAnswerValid(): Boolean = getValidationState().isSuccess
}
