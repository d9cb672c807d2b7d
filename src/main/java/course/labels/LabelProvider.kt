package course.labels

import android.content.Context
import com.fenvilin.android.data.course.ObdeNexPositionLabel

/** Labels for holes and tee/target positions; the DI hands a [ScoreLabelProvider]. */
interface LabelProvider {
    val context: Context

    fun formatHoleLabel(i: Int): String

    fun obdeNexLabel(teeName: String?, teeOptions: List<ObdeNexPositionLabel>?): String
}
