/*
 * Supplies score-screen text from Android string resources; fixed labels are read once at
 * construction, and hole and tee labels are read on each call.
 */
package course.labels

import android.content.Context
import com.fenvilin.android.R
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.getLabel

class ScoreLabelProvider(override val context: Context) : LabelProvider {
    init {
        // Resolved but not stored.
        context.getString(2131888779)
        context.getString(2131888778)
        context.getString(2131888776)
        context.getString(2131888775)
    }

    /**
     * These are stored values, so later configuration changes don't update them.
     */
    val label1: String = context.getString(2131886745)
    val label2: String = context.getString(2131888777)
    val label3: String = context.getString(2131888773)

    override fun formatHoleLabel(i: Int) = "${context.getString(R.string.scorecard_pages_hole)} $i"
    /**
     * With no tee options it returns an empty string, whatever teeName is.
     */
    override fun obdeNexLabel(teeName: String?, teeOptions: List<ObdeNexPositionLabel>?) =
        if (teeOptions != null) {
            teeOptions.getLabel(context, teeName)
        } else {
            ""
        }
}
