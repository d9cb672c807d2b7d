package app.navigation2

/** Events the RenleTra feature screen sends into its view model's channel. */
sealed interface RenleTraChannelEvents {
    data object OnCtaClicked : RenleTraChannelEvents
}
