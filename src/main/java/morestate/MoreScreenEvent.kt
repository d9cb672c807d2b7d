package morestate

/** What the More screen's rows ask the screen to open (MoreScreenKtMoreScreen1 acts on them). */
sealed class MoreScreenEvent {
    data object Settings : MoreScreenEvent()
    data object Upgrade : MoreScreenEvent()
    data object Feedback : MoreScreenEvent()
    data object Support : MoreScreenEvent()
    data object Profile : MoreScreenEvent()
    data object Login : MoreScreenEvent()
    data object Help : MoreScreenEvent()
    data object Notifications : MoreScreenEvent()
    data object HelpCenter : MoreScreenEvent()
    data object Friends : MoreScreenEvent()
    data object AppSettings : MoreScreenEvent()
    data object Privacy : MoreScreenEvent()
    data object Achievements : MoreScreenEvent()
    data object Referral : MoreScreenEvent()
    data object About : MoreScreenEvent()
    data object WhatsNew : MoreScreenEvent()
    data object Leagues : MoreScreenEvent()

    /** A page of the app's site, opened in the in-app web view with its title. */
    data class OpenWebPage(val url: String, val titleRes: Int) : MoreScreenEvent()
}
