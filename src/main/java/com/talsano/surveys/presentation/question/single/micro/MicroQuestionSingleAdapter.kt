/*
 * Binds single-choice answer items to RecyclerView rows and keeps at most one item marked
 * selected. A row click clears the previously selected item, marks the clicked one, rebinds both
 * rows and reports the new item to onItemClickListener. Each row's comment field writes typed text
 * back into its answer item, so rebinding restores it, and forwards each change to
 * onCommentChangedListener. The adapter holds the attached RecyclerView only between attach and
 * detach, so a focused comment input can scroll its row into view.
 */
package com.talsano.surveys.presentation.question.single.micro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import answerstyle.createAnswerDrawable
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import singlequestion.MicroQuestionSingleViewHolder

internal class MicroQuestionSingleAdapter(
    val answerItems: ArrayList<MicroQuestionSingleAnswerItem>,
    val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Invoked last in the click handler, after isSelected flags are updated and both rows are
     * scheduled for rebinding.
     */
    var onItemClickListener: ((MicroQuestionSingleAnswerItem) -> Unit)? = null
    var onCommentChangedListener: (() -> Unit)? = null
    /**
     * Set only by the click handler, which un-selects and refreshes whatever item this holds
     * before marking the clicked one.
     */
    var selectedItem: MicroQuestionSingleAnswerItem? = null

    /**
     * Null whenever the adapter is detached, which makes the scroll in onInputFocus a no-op.
     */
    var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int {
        return answerItems.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        viewHolder as MicroQuestionSingleViewHolder
        val answerItem = answerItems[position]
        val onItemClick: () -> Unit = {
            selectedItem?.let { previousItem ->
                previousItem.isSelected = false
                // Rebinding the old row drops its selected styling and collapses its comment
                // field.
                notifyItemChanged(answerItems.indexOf(previousItem))
            }
            answerItem.isSelected = true
            selectedItem = answerItem
            notifyItemChanged(viewHolder.adapterPosition)
            onItemClickListener?.invoke(answerItem)
        }
        val onCommentChanged: () -> Unit = {
            onCommentChangedListener?.invoke()
        }
        // Looks up the item's index when focus happens, so the scroll targets where the answer
        // currently sits.
        val onInputFocus: () -> Unit = {
            recyclerView?.smoothScrollToPosition(answerItems.indexOf(answerItem))
        }
        val isSelected = answerItem.isSelected

        viewHolder.itemView.background = createAnswerDrawable(
            context = viewHolder.itemView.context,
            colorScheme = viewHolder.colorScheme,
            selected = isSelected
        )

        with(viewHolder.answerText) {
            setTextAppearance(if (isSelected) R.style.TextStyleSemiBold16 else R.style.TextStyle16)
            setTextColor(viewHolder.colorScheme.answer)
            text = answerItem.title
        }

        viewHolder.radioButton.isChecked = answerItem.isSelected
        viewHolder.itemView.setOnClickListener { onItemClick() }

        with(viewHolder.commentField) {
            setLabel(answerItem.commentLabel)
            setInputHint(answerItem.commentHint)

            val commentFieldText = answerItem.commentText
            // Storing the text on the item lets a later rebind, for example after a selection
            // change, restore what was typed.
            bind(
                { text ->
                    answerItem.commentText = text
                    onCommentChanged()
                }, commentFieldText
            )

            val shouldShowCommentField = isSelected && answerItem.isCommentAvailable

            // The comment field is collapsed to zero height unless the selected answer accepts a comment.
            val params = layoutParams as ViewGroup.LayoutParams
            params.height = if (shouldShowCommentField) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            layoutParams = params
            setOnInputFocus(onInputFocus)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_micro_question_single_option,
            parent,
            false
        )

        return MicroQuestionSingleViewHolder(view, colorScheme)
    }
}
