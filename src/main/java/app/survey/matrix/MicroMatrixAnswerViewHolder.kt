/*
 * Holds the views of one matrix answer row and styles them once from the color scheme when the
 * holder is built. The mutable answerItem starts null and valueMap starts empty; valueMap maps
 * column items to EditText views.
 */
package app.survey.matrix

import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.actions.OutlineUtils
import app.ui.compose.createAnswerDrawable
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem
import delegates.ToggleCallback
import lifecycle.ViewStateHolder

public class MicroMatrixAnswerViewHolder(
    itemView: View,
    val colorScheme: MicroColorScheme,
) : RecyclerView.ViewHolder(itemView) {

    val answerContainer: View = itemView.findViewById(2131362367)
    val titleView: TextView = itemView.findViewById(2131362369)
    val subtitleView: TextView = itemView.findViewById(2131362368)
    val iconView: ImageView = itemView.findViewById(2131362370)
    val rowLayout: LinearLayout = itemView.findViewById(2131362366)

    var answerItem: MicroMatrixAnswerItem? = null
    var valueMap: Map<MicroMatrixColumnItem, EditText> = emptyMap()

    init {
        // All styling sits in init, so it runs once per holder and is not repeated on rebind;
        // per-item content must be set where the holder is bound.
        ViewStateHolder.attachDelegate(answerContainer, ToggleCallback(4))
        OutlineUtils.applyRoundedOutline(answerContainer)
        answerContainer.background = createAnswerDrawable(
            itemView.context,
            colorScheme,
            hasLeadingIcon = false,
        )
        // The subtitle takes the scheme's button color and the icon is tinted with its answer
        // color.
        subtitleView.setTextColor(colorScheme.button)
        iconView.imageTintList = ColorStateList.valueOf(colorScheme.answer)
    }
}
