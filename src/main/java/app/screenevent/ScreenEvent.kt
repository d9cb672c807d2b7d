package app.screenevent

/** A one-shot event a screen's view model sends for navigation (ToLogIn, ToCreateAccount). */
abstract class ScreenEvent
