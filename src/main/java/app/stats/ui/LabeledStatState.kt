/*
 * Pairs a shown value string with a label string resource, which has a default.
 */
package app.stats.ui

import androidx.annotation.StringRes
import com.fenvilin.android.R

data class LabeledStatState(
    val value: String,
    @StringRes val labelRes: Int = R.string.stats_switch_state_question
)
