package app.feed.list

/** Where a feed item takes the user: create an account, log in, an external browser, or an app screen. */
sealed class FeedDestination
