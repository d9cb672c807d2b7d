/*
 * Shows each answer of a multiple-choice question as a checkbox row with an optional comment
 * field, and writes every user change straight back into the shared items list. Tapping a row
 * flips the item's selected flag, rebinds that row and calls onAnswerChanged. Typing a comment
 * stores the text on the item and calls onCommentChanged. Both callbacks are lateinit and are read
 * only when a click or edit fires, so the host must assign them before the user can interact. The
 * adapter also tracks its attached RecyclerView and the item whose comment last took focus, so the
 * host can find that row again.
 */
package com.talsano.surveys.presentation.question.multiple.micro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import backgrounds.answerBackground
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import holders.MicroQuestionMultipleViewHolder

class MicroQuestionMultipleAdapter(
    val items: ArrayList<MicroQuestionMultipleAnswerItem>,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Set only while attached, so the host can reach the row views through it; null after detach.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Holds the item whose comment input last gained focus; it is replaced on each focus and never
     * cleared here.
     */
    var focusedItem: MicroQuestionMultipleAnswerItem? = null
    lateinit var onAnswerChanged: () -> Unit
    lateinit var onCommentChanged: () -> Unit

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val micro = holder as MicroQuestionMultipleViewHolder
        val item = items[position]

        // The position is read when the click fires, not when the row is bound, so the right row
        // is refreshed even if it moved; the rebind redraws background, text style, checkbox and
        // comment height from the flipped flag.
        val onItemClick = {
            item.selected = !item.selected
            notifyItemChanged(micro.bindingAdapterPosition)
            onAnswerChanged()
        }
        val onCommentChange = { onCommentChanged() }
        val onInputFocus = { focusedItem = item }

        val itemView = micro.itemView
        val scheme = micro.colorScheme
        itemView.background = answerBackground(itemView.context, scheme, item.selected)
        val answerText = micro.answerText
        // Selected and unselected rows use two different text appearance resources.
        answerText.setTextAppearance(if (item.selected) 2131952984 else 2131952983)
        answerText.setTextColor(scheme.answer)
        answerText.text = item.possibleAnswer
        micro.checkbox.setChecked(item.selected)
        micro.itemView.setOnClickListener { onItemClick() }

        val commentField = micro.commentField
        commentField.setLabel(item.commentLabel)
        commentField.setInputHint(item.commentHint)
        // The stored comment is passed back on every bind, so a recycled field shows this item's
        // text and not that of the row it last held.
        commentField.bind({ value ->
            item.comment = value
            onCommentChange()
        }, item.comment)
        // The comment field is only shown for a selected answer that accepts a comment
        commentField.updateLayoutParams {
            height = if (item.selected && item.addingCommentAvailable) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
        commentField.setOnInputFocus(onInputFocus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.micro_survey_item_multiple_answer, parent, false)
        return MicroQuestionMultipleViewHolder(view, colorScheme)
    }
}
