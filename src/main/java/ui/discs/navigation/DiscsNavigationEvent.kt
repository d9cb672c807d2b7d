package ui.discs.navigation

/** Navigation out of the discs screens (ToCreateAccount, ToLogIn, Close), handled by NavigationEventHandler. */
sealed class DiscsNavigationEvent {
    data object Close : DiscsNavigationEvent()
}
