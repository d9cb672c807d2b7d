package course.labels

import android.content.Context
import com.fenvilin.android.R
import com.fenvilin.android.data.course.ObdeNexPositionLabel

/** Labels for holes and tee/target positions; the DI hands a [ScoreLabelProvider]. */
interface LabelProvider {
    val context: Context

    fun formatHoleLabel(i: Int): String

    fun obdeNexLabel(teeName: String?, teeOptions: List<ObdeNexPositionLabel>?): String

    /** "Par 3" for a par of 3. */
    fun getParLabel(par: Int): String = context.getString(R.string.par, par.toString())

    /** The type shown for a target whose type is not known. */
    val defaultTargetTypeLabel: String get() = context.getString(R.string.basket)

    /** The type shown for a target reached from another tee than the hole's. */
    val otherTeeLabel: String get() = context.getString(R.string.tee_target_selection_other_tee)
}
