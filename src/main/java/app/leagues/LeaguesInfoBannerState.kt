package app.leagues

/**
 * The dismissable banner at the bottom of the event search: its text and its style.
 */
data class LeaguesInfoBannerState(
    val text: String,
    val style: Style,
) {
    /** The banner's colours. */
    enum class Style { PRIMARY }
}
