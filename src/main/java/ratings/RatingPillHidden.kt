package ratings

import app.scorecard.rating.RatingState2

/** The rating pill shows nothing: the round has no rating status, or one that shows none. */
object RatingPillHidden : RatingState2()
