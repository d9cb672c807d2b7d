package app.more

/** An event the More screen sends; NavigationEventHandler.handleMoreEvent acts on it. */
abstract class MoreEvent
