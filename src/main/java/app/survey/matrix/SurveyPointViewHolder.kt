/*
 * Looks up the title, subtitle and label views of the survey point header and colors all three
 * with the scheme's question color once, at creation. Title and subtitle also get outline
 * backgrounds and link colors matching their text, since the adapter fills both through
 * setHtmlText.
 */
package app.survey.matrix

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.createOutlineDrawable
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * ViewHolder for Survey Point items
 */
public class SurveyPointViewHolder(
    itemView: View,
    colorScheme: MicroColorScheme
) : RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById(2131362375)
    val subtitle: TextView = itemView.findViewById(2131362376)
    val label: TextView = itemView.findViewById(2131362374)

    init {
        title.background = createOutlineDrawable(0f, itemView.context)
        title.setTextColor(colorScheme.question)
        title.setLinkTextColor(colorScheme.question)

        subtitle.background = createOutlineDrawable(0f, itemView.context)
        subtitle.setTextColor(colorScheme.question)
        subtitle.setLinkTextColor(colorScheme.question)

        label.setTextColor(colorScheme.question)
    }
}
