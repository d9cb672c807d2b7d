/*
 * Routes a value from the ratings list into ProfileRatingsViewModel by the kind given at
 * construction: kind 0 toggles the selected rating bucket, kind 1 sets the sort type, and any
 * other kind emits an index.
 */
package app.ratings.preview

import app.functions.ValueCallback
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState.SortType
import com.fenvilin.android.screens.profile.ratings.ProfileRatingsViewModel
import com.fenvilin.android.ui.reviews.RatingHistogramState.RatingBucket

class RatingsListCallback(val viewModel: ProfileRatingsViewModel, val kind: Int) : ValueCallback {
    /**
     * @param value RatingsScreenState.SortType, Int, or RatingBucket
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Picking the bucket already selected clears it to null, picking another replaces
                // it, and either way the state is refreshed.
                viewModel.selectedBucket = if (viewModel.selectedBucket == value as RatingBucket) null else value
                viewModel.refreshState()
            }

            1 -> {
                viewModel.sortType = value as SortType
                viewModel.refreshState()
            }

            else -> {
                // This branch calls no refreshState; a value that is not an Int fails the cast.
                val index = value as Int
                viewModel.sortStateHolder.emit(IndexHolder(index = index))
            }
        }
    }
}
