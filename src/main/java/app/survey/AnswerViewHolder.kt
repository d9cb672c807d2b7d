/*
 * Holds one answer row's text view, which is found once and colored from the adapter's scheme at
 * creation rather than on each bind.
 */
package app.survey

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AnswerViewHolder(adapter: OptionsAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val answerText: TextView

    init {
        val tView: TextView = itemView.findViewById(0x7f0a0259)
        answerText = tView
        tView.setTextColor(adapter.colorScheme.getAnswer())
    }
}
