package app.communityprofile

/** Where the community profile screen sends the user. */
abstract class NavigationEvent
