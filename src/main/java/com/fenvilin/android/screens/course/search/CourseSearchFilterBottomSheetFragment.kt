/*
 * Shows a bottom sheet whose Compose content renders course search filters from the view model's
 * live UI state and hands every filter edit to that view model. Applying saves the filters in the
 * view model, closes the sheet and then posts the filters as a result under REQUEST_KEY, so
 * whoever opens the sheet must listen for that key to receive them. Closing, clearing or editing
 * posts no result.
 */
package com.fenvilin.android.screens.course.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.sheets.course.CourseSearchFilterSheet
import du.sendResult
import lf.FragmentAccountRequiredBottomSheetBinding
import vh.BaseBottomSheetFragment

/**
 * Only composeView is used from this binding, and it hosts the whole sheet.
 */
class CourseSearchFilterBottomSheetFragment : BaseBottomSheetFragment<FragmentAccountRequiredBottomSheetBinding>() {
    private val viewModel: CourseSearchFilterBottomSheetViewModel by viewModels()

    override fun getTheme() = R.style.BottomSheetTransparentDialogStyle

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentAccountRequiredBottomSheetBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Together with the transparent dialog theme, this leaves only the Compose content
        // visible.
        binding.composeView.background = ColorDrawable(Color.TRANSPARENT)

        (dialog as BottomSheetDialog?)?.let {
            // The sheet opens fully expanded, and skipCollapsed makes a downward drag go straight
            // to hidden instead of stopping at the peek height. Nothing here runs when there is no
            // dialog.
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            it.behavior.skipCollapsed = true
        }

        binding.composeView.setContent {
            // observeAsState starts at null, so nothing is drawn until the LiveData emits its
            // first state.
            val uiState = viewModel.uiStateLiveData.observeAsState().value ?: return@setContent
            AppTheme {
                // Only applyFilters does more than forward a value: it saves, dismisses and then
                // reads viewModel.filters for the result. All other callbacks are method
                // references that pass the sheet's input straight to the view model.
                CourseSearchFilterSheet(
                    uiState = uiState,
                    dismiss = { dismiss() },
                    clearFilters = viewModel::onResetClicked,
                    applyFilters = {
                        viewModel.saveFilters()
                        dismiss()
                        sendCourseSearchFilters()
                    },
                    updatePlayedFilterType = viewModel::onPlayedFilterTypeClicked,
                    updateHoleNumber = viewModel::onHoleCountRangeChanged,
                    updateMinStarRating = viewModel::onStarRatingChanged,
                    updatePaidFilterType = viewModel::onPaidFilterTypeClicked,
                    updateService = viewModel::onServiceClicked,
                    updateDifficulty = viewModel::onDifficultyClicked,
                    updateRatingCategory = viewModel::onRatingCategoryClicked,
                    updateUnavailableCourses = viewModel::onUnavailableCoursesClicked,
                    updateSpecialEventCourses = viewModel::onSpecialEventCoursesClicked,
                    updateObjectCourses = viewModel::onObjectCoursesClicked,
                    updateShowCourseListImages = viewModel::onCourseListImagesClicked,
                    updateShowStoresOnMap = viewModel::onStoresOnMapClicked,
                    updateLimitedAccessCourses = viewModel::onLimitedAccessCoursesClicked,
                    updateAccessibilityFilterType = viewModel::onAccessibilityClicked,
                )
            }
        }
    }

    /**
     * A listener registered for REQUEST_KEY gets a bundle holding the filters under FILTERS_KEY.
     */
    private fun sendCourseSearchFilters() {
        sendResult(
            REQUEST_KEY,
            bundleOf(FILTERS_KEY to viewModel.filters)
        )
    }

    companion object {
        /**
         * Listeners register with this exact string, so changing it stops delivery to them.
         */
        const val REQUEST_KEY = "CourseSearchFilterBottomSheetFragment_RequestKey"
        const val FILTERS_KEY = "FILTERS_KEY"
    }
}
