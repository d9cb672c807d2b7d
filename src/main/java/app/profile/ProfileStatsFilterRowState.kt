package app.profile

/**
 * Holds the chosen filter option, the years offered and the chosen year.
 */
data class ProfileStatsFilterRowState(
    val selectedOption: Option,
    val years: ArrayList<Int>,
    val selectedYear: Int,
    val showProIcons: Boolean,
) {
    // Order as ProfileViewModel reads it by ordinal: LAST_10, LAST_20, YEAR, ALL
    enum class Option { LAST_10, LAST_20, YEAR, ALL }
}
