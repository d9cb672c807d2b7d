/*
 * Holds the immutable snapshot that the ratings item reads: totalRatings decides the header,
 * ratingStates gives the filter count, histogramState gives the selected bucket, and sortType
 * labels the sort button.
 */
package com.fenvilin.android.screens.profile.ratings

import app.dispatch.CourseRatingBottomSheetArgs
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState.SortType
import app.reviews2.RatingHistogramState
import java.util.ArrayList

data class RatingsScreenState(
  val totalRatings: Int,
  val sortType: SortType,
  val ratingStates: ArrayList<Any>,
  val histogramState: RatingHistogramState,
  val courseRatingBottomSheetArgs: CourseRatingBottomSheetArgs?,
) {
  /** Order of the rating list; the VM starts with RECENT. */
  enum class SortType { RECENT, HELPFUL }
}
