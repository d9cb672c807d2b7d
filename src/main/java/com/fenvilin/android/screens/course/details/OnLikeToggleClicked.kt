/*
 * Toggles a like on a course review optimistically. The local rating changes and the screen is
 * republished at once, before the repository call runs. If that call returns an error, the change
 * is reversed and an error banner is shown.
 */
package com.fenvilin.android.screens.course.details

import banners.BannerFactory
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.ui.banners.LocalNotificationBannerState

class OnLikeToggleClicked(
    private val viewModel: CourseDetailsViewModel,
    private val ratingId: String,
    private val liked: Boolean,
) {

    suspend fun perform() {
        // An unknown id leaves rating null, so only the state publishes and the server call
        // happen.
        val rating = viewModel.courseReviews.find { it.objectId == ratingId }

        // Optimistically update the rating's liked state and publish it
        rating?.let {
            it.liked = liked
            // Liking a rating with 4 likes gives 5, and unliking it gives 3.
            it.likeCount = if (liked) it.likeCount + 1 else it.likeCount - 1
        }
        viewModel.publishState()

        // Then send the update and await its completion
        val result = viewModel.courseRatingRepository.updateCourseLike(
            ratingId,
            liked,
            viewModel.courseDetailsDataWrapper.course.name
        )
        if (result is ParseCloudResponse.Error) {
            // This undoes exactly the step above, so a like that raised 4 to 5 drops back to 4.
            rating?.let {
                it.liked = !liked
                it.likeCount = if (liked) it.likeCount - 1 else it.likeCount + 1
            }
            val message = viewModel.contextWrapper.context.getString(R.string.all_something_went_wrong_try_again)
            val errorType = LocalNotificationBannerState.Type.ERROR
            viewModel.photoSheetState = BannerFactory.create(message, errorType)
            viewModel.publishState()
        }

        viewModel.publishState()
    }
}
