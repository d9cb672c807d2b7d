/*
 * Shows one NPS question as a list or grid of answer options, with optional side labels and a
 * comment field, and keeps the chosen option and comment across stops in a bundle cache keyed by
 * the survey point id. applyColorScheme stores the scheme and initViews finds the views;
 * setupViews then chooses a layout style, builds the adapter, restores cached state and binds
 * labels and comment. onStart connects the adapter's selection callback and onStop saves state and
 * disconnects it. Each selection or comment edit recomputes the validation state for the
 * presenter, and a selection also submits an answer.
 */
package com.talsano.surveys.presentation.nps.micro

import adapters.BaseNpsAdapter
import adapters.HorizontalNpsAdapter
import adapters.PortraitHorizontalNpsAdapter
import adapters.VerticalNpsAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.survey.point.ColorSchemeBase
import binders.NpsViewBinder
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.nps.micro.adapters.BaseNpsAdapter.AnswerStyle.Horizontal
import com.talsano.surveys.presentation.nps.micro.adapters.BaseNpsAdapter.AnswerStyle.PortraitHorizontal
import com.talsano.surveys.presentation.nps.micro.adapters.BaseNpsAdapter.AnswerStyle.Vertical
import com.talsano.surveys.widgets.MicroTalsanoCommentField
import compat.getSelectedNpsAnswer
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.CommentLayoutChangeListener
import ui.GridSpacingItemDecoration
import app.compose.screens.AppUtils
import utils.requireSurveyPoint

class MicroNpsContentFragment : ColorSchemeBase<MicroColorScheme>() {

    /**
     * Resolved lazily on first access, so the survey point is only read once setup or a callback
     * touches it.
     */
    private val surveyPoint by lazy { requireSurveyPoint<SurveyNpsSurveyPoint>() }
    private lateinit var recyclerView: RecyclerView
    private lateinit var leftDescriptionTextView: TextView
    private lateinit var rightDescriptionTextView: TextView
    private lateinit var commentField: MicroTalsanoCommentField
    /**
     * Current comment text: restored from the cache in setupViews, replaced by onCommentChanged,
     * and read by validation and answer building.
     */
    private var comment = ""
    /**
     * Read throughout setupViews, so applyColorScheme must run first or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var colorScheme: MicroColorScheme

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun initViews(root: View) {
        with(root) {
            recyclerView = findViewById(R.id.answer_sets_recyclerview)
            leftDescriptionTextView = findViewById(R.id.left_answer_label)
            rightDescriptionTextView = findViewById(R.id.right_answer_label)
            commentField = findViewById(R.id.comment_field)
        }
    }

    override fun setupViews() {
        val settings = surveyPoint.settings

        // Null when nothing has been cached for this survey point id yet.
        val contentCache = bundleCache.getBundle(surveyPoint.id)

        // Null unless the cache holds the key; the pre-Android 13 branch uses a safe cast, so an
        // entry of another type also gives null.
        val selectedAnswer =
            if (contentCache?.containsKey(SELECTED_ANSWER) == true) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    contentCache.getSelectedNpsAnswer()
                } else {
                    @Suppress("DEPRECATION")
                    contentCache.getSerializable(SELECTED_ANSWER) as? TalsanoNpsAnswerOption
                }
            } else {
                null
            }

        comment = contentCache?.getString(COMMENT_FIELD_TEXT).orEmpty()

        val screenWidth = AppUtils.getScreenWidth(requireActivity().windowManager)
        val context = requireContext()
        val resources = context.resources
        val isLandscape = resources.getBoolean(R.bool.micro_nps_landscape)

        // A null layout counts as Default. Default gives Horizontal in landscape and Vertical
        // otherwise; Horizontal gives Horizontal in landscape and PortraitHorizontal otherwise.
        val answerStyle = when (settings.answersLayout ?: AnswerLayout.Default) {
            AnswerLayout.Default -> {
                if (isLandscape) Horizontal
                else Vertical
            }
            AnswerLayout.Horizontal -> {
                if (isLandscape) Horizontal
                else PortraitHorizontal
            }
        }

        // Setup the recycler view
        val answerAdapter = when (answerStyle) {
            Horizontal -> {
                HorizontalNpsAdapter(colorScheme).also {
                    recyclerView.layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                }
            }
            // reverseLayout is true, so this vertical list is laid out starting from the bottom.
            Vertical -> {
                VerticalNpsAdapter(colorScheme, settings).also {
                    recyclerView.layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        true
                    )
                }
            }
            PortraitHorizontal -> {
                // Fragment padding counted for both sides.
                val padding =
                    resources.getDimension(R.dimen.micro_fragment_padding).toInt() * 2
                val itemPaddingHorizontal =
                    resources.getDimension(R.dimen.micro_nps_item_padding_horizontal)
                val maxComponentWidth =
                    resources.getDimension(R.dimen.micro_nps_component_max_width)
                val availableWidth = screenWidth - padding
                // Six items per row with five gaps between them
                val gridWidth = min(
                    (availableWidth - itemPaddingHorizontal * 5).toDouble(),
                    (maxComponentWidth * 6).toDouble()
                )
                // Worked example: width 1080, padding 64 gives 1016 available; less 5 gaps of 8
                // leaves 976; with a 150 max width the cap is 900, so the grid is 900 and each
                // item 150.
                val calculatedItemWidth = (gridWidth / 6).toInt()

                PortraitHorizontalNpsAdapter(colorScheme, calculatedItemWidth).also {
                    val layoutManager = StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL)
                    recyclerView.layoutManager = layoutManager
                    // Leftover width split over both sides: with the numbers above, (1016 - 900 -
                    // 40) / 2 = 38; when the grid fills the available width this is 0.
                    val itemSpacing = ((availableWidth - gridWidth - itemPaddingHorizontal * 5) / 2).toInt()
                    recyclerView.addItemDecoration(
                        GridSpacingItemDecoration(
                            calculatedItemWidth,
                            itemPaddingHorizontal.toInt(),
                            itemSpacing
                        )
                    )
                }
            }
        }

        // The selection is restored on the adapter before it is attached to the recycler view.
        if (contentCache?.containsKey(SELECTED_ANSWER) == true && selectedAnswer != null) {
            answerAdapter.selectAnswer(selectedAnswer)
        }

        recyclerView.adapter = answerAdapter

        val npsViewBinder = NpsViewBinder(
            context,
            recyclerView,
            leftDescriptionTextView,
            rightDescriptionTextView,
            commentField,
            ::onCommentChanged
        )

        // Build the left and right description texts
        val leftDescription = npsViewBinder.bindDescription(
            settings.textOnTheLeft,
            true,
            answerStyle
        )
        val rightDescription = npsViewBinder.bindDescription(
            settings.textOnTheRight,
            false,
            answerStyle
        )

        leftDescriptionTextView.text = leftDescription
        rightDescriptionTextView.text = rightDescription

        // Either label having visible text is enough to count as a description.
        val hasDescription =
            !leftDescription.isBlank() || !rightDescription.isBlank()

        // Descriptions are hidden when both are blank or the answers are listed vertically
        val itemsVisibility =
            if (hasDescription && answerStyle != Vertical) View.VISIBLE else View.GONE
        leftDescriptionTextView.visibility = itemsVisibility
        rightDescriptionTextView.visibility = itemsVisibility

        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)

        // The hint comes from the fragment arguments and falls back to the string resource when it
        // is missing or empty; requireArguments throws if the fragment has no arguments.
        val hint = requireArguments().getString(COMMENT_HINT_KEY)
            .takeIf { !it.isNullOrEmpty() }
            ?: getString(R.string.comment_field_hint)

        commentField.apply {
            label = settings.commentLabel.orEmpty()
            inputHint = hint
            // At setup the field appears only for a restored answer with comments enabled;
            // otherwise tryToShowCommentField reveals it after a selection.
            visibility = if (settings.addComment == true && selectedAnswer != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        commentField.bind(::onCommentChanged, comment)
        commentField.applyColorScheme(colorScheme)

        // Pushes an initial state so the presenter reflects the restored selection and comment
        // before any interaction.
        presenter.updateValidationState(getValidationState())
    }

    private fun onCommentChanged(txt: String) {
        comment = txt
        presenter.updateValidationState(getValidationState())
    }

    /**
     * Valid unless a mandatory question has no answer, or a comment is required (comments on,
     * answer present, comment mandatory) and blank. Example: mandatory with comments on and
     * nothing chosen gives (false, true); after choosing with a mandatory blank comment it gives
     * (false, false).
     */
    fun getValidationState(): QuestionValidationState {
        val settings = surveyPoint.settings
        val hasAnswer: Boolean = getAnswerAdapter()?.selectedAnswer != null
        val isEmptyComment: Boolean = comment.isBlank()
        val isMandatory: Boolean = settings.mandatory == true
        val isCommentMandatory: Boolean =
            settings.addComment == true && hasAnswer && settings.isCommentMandatory == true
        val isAnswerInvalid: Boolean = !hasAnswer && isMandatory
        val isCommentInvalid: Boolean = isEmptyComment && isCommentMandatory
        return QuestionValidationState(
            !(isAnswerInvalid || isCommentInvalid),
            isMandatory && !(settings.addComment == true && hasAnswer)
        )
    }

    override fun onStart() {
        super.onStart()
        // Returns quietly when no NPS adapter is attached; the callback is set here and cleared in
        // onStop, so selections reach this fragment only while it is started.
        val answerAdapter = getAnswerAdapter() ?: return

        answerAdapter.onAnswerSelected = ::onAnswerSelected
    }

    /**
     * The comment field is revealed and validation updated before submitting; the second submit
     * argument is true only when comments are not enabled.
     */
    private fun onAnswerSelected(selected: TalsanoNpsAnswerOption) {
        tryToShowCommentField()
        presenter.updateValidationState(getValidationState())

        val response = createSurveyAnswer(selected)

        presenter.submitAnswer(response, surveyPoint.settings.addComment != true)
    }

    private fun tryToShowCommentField() {
        if (surveyPoint.settings.addComment != true) {
            return
        }
        // Runs in the view lifecycle scope, so the pending animation is cancelled if the view is
        // destroyed during the delay.
        viewLifecycleOwner.lifecycleScope.launch {
            commentField.visibility = View.VISIBLE
            commentField.prepareAppearance()
            // After 250 ms, the field is animated directly if layout is finished; otherwise a
            // layout listener takes over.
            delay(250)
            // Finish showing the field once it has been laid out
            if (commentField.isLaidOut && !commentField.isLayoutRequested) {
                commentField.animateAppearance()
            } else {
                commentField.addOnLayoutChangeListener(CommentLayoutChangeListener(0, this@MicroNpsContentFragment))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The selection key is written only when an answer is chosen, so a later setupViews
        // restores nothing without one; the comment is always written, even when empty.
        val bundle = Bundle().apply {
            getAnswerAdapter()?.selectedAnswer?.let {
                putSerializable(SELECTED_ANSWER, it)
            }
            putString(COMMENT_FIELD_TEXT, comment)
        }
        // Replaces any earlier cache entry for this survey point id.
        bundleCache.bundles.put(surveyPoint.id, bundle)
        getAnswerAdapter()?.onAnswerSelected = null
    }

    /**
     * Null when no adapter is attached or the attached one is not a BaseNpsAdapter.
     */
    fun getAnswerAdapter(): BaseNpsAdapter? {
        return recyclerView.adapter as? BaseNpsAdapter
    }

    /**
     * The comment is attached only when comments are enabled and it is not blank; otherwise it is
     * null. The option value fills content, answer and id, e.g. 9 gives "9", "9" and 9L.
     */
    fun createSurveyAnswer(selectedAnswer: TalsanoNpsAnswerOption): SurveyAnswer {
        val answerComment = comment.takeUnless { it.isBlank() || surveyPoint.settings.addComment != true }
        val response = SurveyAnswer().apply {
            this.content = selectedAnswer.value.toString()
            this.answer = selectedAnswer.value.toString()
            this.answerId = selectedAnswer.value.toLong()
            this.comment = answerComment
        }
        return response
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            R.layout.fragment_micro_nps,
            container,
            false
        )

    /**
     * An empty list when nothing is selected, otherwise a single answer built from the current
     * selection and comment.
     */
    override fun getOptions(): List<SurveyAnswer> =
        getAnswerAdapter()?.selectedAnswer?.let {
            listOf(createSurveyAnswer(it))
        }.orEmpty()

    override fun isAnswerValid(): Boolean = getValidationState().isSuccess

    /**
     * SELECTED_ANSWER and COMMENT_FIELD_TEXT are keys in the cached bundle; COMMENT_HINT_KEY is
     * read from the fragment arguments.
     */
    companion object {
        private const val SELECTED_ANSWER = "SELECTED_ANSWER"
        private const val COMMENT_FIELD_TEXT = "COMMENT_FIELD_TEXT"
        private const val COMMENT_HINT_KEY = "COMMENT_HINT"
    }
}
