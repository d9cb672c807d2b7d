package app.di

import android.app.Activity
import com.fenvilin.android.ui.sheets.course.conditions.CourseConditionsViewModel
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheetViewModel
import com.fenvilin.android.ui.sheets.course.ratings.ReportRatingBottomSheetViewModel
import dagger.hilt.internal.GeneratedComponentManager

/** The factories of the view models that take arguments besides their injected dependencies. */
interface ViewModelFactoryEntryPoint {
    fun courseRatingBottomSheetViewModelFactory(): CourseRatingBottomSheetViewModel.Factory

    fun courseConditionsViewModelFactory(): CourseConditionsViewModel.Factory

    fun reportRatingBottomSheetViewModelFactory(): ReportRatingBottomSheetViewModel.Factory
}

/** The application's component seen as [entryPoint]. */
fun <T> getEntryPoint(entryPoint: Class<T>, activity: Activity): T =
    entryPoint.cast((activity.application as GeneratedComponentManager<*>).generatedComponent())
