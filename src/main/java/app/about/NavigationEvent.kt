package app.about

/** Where the about screen navigates to. */
sealed class NavigationEvent
