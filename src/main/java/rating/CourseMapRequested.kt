package rating

import app.scorecard.rating.RatingState2

/** A round rating that could not be fetched: its pill opens the rating error sheet, which offers a retry. */
data object CourseMapRequested : RatingState2()
