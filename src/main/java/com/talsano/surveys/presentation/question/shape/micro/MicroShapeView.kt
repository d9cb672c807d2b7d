/*
 * Draws the shapes of a rating question, either as a horizontal row with end labels or, on phones
 * with many answers, as a vertical list, together with a comment field. setUp picks the layout,
 * builds a ShapeListAdapter or ShapeGridAdapter, sizes row items from the screen width and
 * restores the selection. The adapter is the only holder of the selected answer. applyColorScheme
 * must run before setUp, because setUp hands the stored scheme to the adapter. A click listener
 * set before setUp is dropped, because it lives on the adapter.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.widgets.MicroTalsanoCommentField
import kotlinx.coroutines.delay
import shapes.ShapeAdapter
import shapes.ShapeGridAdapter
import shapes.ShapeItemClickListener
import shapes.ShapeListAdapter
import shapes.ShapeSpacingDecoration
import app.integrations.SpacingConfig

class MicroShapeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Null until setUp runs; until then selectedAnswer is null and listener changes have no
     * effect.
     */
    private var adapter: ShapeAdapter? = null
    /**
     * lateinit: setUp reads it, so calling setUp before applyColorScheme throws.
     */
    private lateinit var colorScheme: MicroColorScheme
    private val recyclerView: RecyclerView
    private val leftLabel: TextView
    private val rightLabel: TextView
    private val commentField: MicroTalsanoCommentField

    val selectedAnswer: QuestionPointAnswer?
        get() = adapter?.selectedAnswer

    init {
        val view = View.inflate(context, R.layout.microsurvicate_shape, this)

        recyclerView = view.findViewById(R.id.recycler_view)
        leftLabel = view.findViewById(R.id.txtLeftText)
        rightLabel = view.findViewById(R.id.txtRightText)
        commentField = view.findViewById(R.id.commentField)
    }

    fun setOnShapeItemClickListener(shapeItemClickListener: ShapeItemClickListener?) {
        adapter?.onShapeItemClickListener = shapeItemClickListener
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
        leftLabel.setTextColor(colorScheme.answer)
        rightLabel.setTextColor(colorScheme.answer)
        commentField.a(colorScheme)
    }

    fun setUp(
        point: SurveyQuestionSurveyPoint,
        commentHint: String?,
        isTablet: Boolean,
        screenWidth: Int,
        horizontalActivityPadding: Int,
        comment: String,
        onCommentChanged: (String) -> Unit,
        selectedAnswer: QuestionPointAnswer?,
    ) {
        val answers = point.answers.orEmpty()
        // On phones, more than five answers are shown as a vertical list.
        val isListMode: Boolean = answers.count() > 5 && !isTablet

        // The third argument reverses the layout in list mode, so the first answer sits at the
        // bottom of the vertical list.
        recyclerView.layoutManager =
            LinearLayoutManager(
                context,
                if (isListMode) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                isListMode,
            )

        // A soft cast: with other settings, shape and settings reach the adapter as null, and
        // labels fall back to empty text.
        val shapeQuestionSettings = point.settings as? SurveyPointShapeSettings

        if (isListMode) {
            adapter = ShapeListAdapter(
                answers,
                colorScheme,
                shapeQuestionSettings?.shape,
                shapeQuestionSettings,
            )
        } else {
            val shapeSpacing = context.resources.getDimension(R.dimen.survey_question_rating_points_spacing).toInt()
            val maxSize = context.resources.getDimension(R.dimen.survey_question_rating_point_max_size).toInt()

            // Example: screen 1080, padding 48, spacing 16, max size 150, 5 answers: available =
            // 1080 - 96 - 64 = 920, width = min(920, 750) = 750, each point is 150, and the third
            // SpacingConfig value is (920 - 750) / 2 = 85.
            val availableWidth = screenWidth - 2 * horizontalActivityPadding - shapeSpacing * (answers.count() - 1)
            val width = Math.min(availableWidth.toDouble(), (maxSize * answers.count()).toDouble())
            val pointSize = (width / answers.count()).toInt()

            val spacingConfig = SpacingConfig(pointSize, shapeSpacing, ((availableWidth - width) / 2).toInt())

            adapter = ShapeGridAdapter(
                answers,
                colorScheme,
                shapeQuestionSettings?.shape,
                pointSize,
            )
            recyclerView.addItemDecoration(
                ShapeSpacingDecoration(
                    answers.count(),
                    spacingConfig,
                ),
            )
        }
        // The selection is set before the adapter is attached, so the restored answer shows on the
        // first bind.
        adapter!!.selectedAnswer = selectedAnswer
        adapter!!.notifyDataSetChanged()
        recyclerView.adapter = adapter

        // End labels are shown only for the row; the list hides them.
        leftLabel.visibility = if (isListMode) View.GONE else View.VISIBLE
        leftLabel.text = shapeQuestionSettings?.leftText ?: ""

        rightLabel.visibility = if (isListMode) View.GONE else View.VISIBLE
        rightLabel.text = shapeQuestionSettings?.rightText ?: ""

        with(commentField) {
            setLabel(shapeQuestionSettings?.commentLabel.orEmpty())
            setInputHint(commentHint)
            b(onCommentChanged, comment)
            // At setup the field is shown only with a restored answer and at least one answer that
            // allows comments; otherwise showCommentField reveals it on a later click.
            visibility = if (answers.isNotEmpty() && selectedAnswer != null && answers.any { it.addingCommentAvailable }) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Makes the field visible first, then after 250 ms defers the final call until the field has a
     * layout; doOnLayout runs at once if the field is already laid out.
     */
    suspend fun showCommentField() {
        commentField.visibility = VISIBLE
        commentField.c()

        delay(250)
        commentField.doOnLayout { commentField.d() }
    }
}
