/*
 * Shows a list of answer strings in a RecyclerView. Each row is inflated from one layout and
 * wrapped in AnswerViewHolder, which reads colorScheme from this adapter when it is created.
 */
package app.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class OptionsAdapter(colorScheme: MicroColorScheme) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val colorScheme: MicroColorScheme
    var items: List<String> = emptyList()

    init {
        this.colorScheme = colorScheme
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnswerViewHolder).answerText.text = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(0x7f0d009e, parent, false)
        return AnswerViewHolder(this, view)
    }
}
