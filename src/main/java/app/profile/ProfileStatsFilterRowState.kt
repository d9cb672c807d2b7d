package app.profile

import com.fenvilin.android.ui.profile.ProfileStatsFilterRowState.Option

/**
 * Holds the chosen filter option, the years offered and the chosen year.
 */
data class ProfileStatsFilterRowState(
    val selectedOption: Option,
    val years: ArrayList<Int>,
    val selectedYear: Int,
    val showProIcons: Boolean,
)
