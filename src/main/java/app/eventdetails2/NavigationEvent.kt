package app.eventdetails2

/** A screen change the event details screen asks for (ToScorecard, ToInternalBrowser, ToLogIn, ...). */
sealed class NavigationEvent
