package app.streak

/** What the streak screen hands to its share flow: the image to share, or the streak to draw one from. */
abstract class ShareState
