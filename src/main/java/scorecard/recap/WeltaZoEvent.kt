package scorecard.recap

/** A recap event the screen hands to its activity, such as an image to share. */
abstract class WeltaZoEvent
