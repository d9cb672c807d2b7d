package com.fenvilin.android.ui.sheets.course.ratings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.MixpanelEventName
import app.analytics.SkipDetailedCourseRating
import course.review.CourseReviewBottomSheetState
import ui.textfield.FenviLinOutlinedTextFieldState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.course.rating.CourseRating
import com.fenvilin.android.data.course.rating.CourseRatingRepository
import com.fenvilin.android.ui.reviews.DetailedRating
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState.Option
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Drives a two-step sheet: six detailed category ratings, then a review form that also holds the
 * info-accuracy rating. Selections live in fields, and each change publishes a fresh
 * CourseRatingBottomSheetState.
 */
class CourseRatingBottomSheetViewModel @AssistedInject constructor(
    private val courseRepository: CourseRepository,
    private val courseRatingRepository: CourseRatingRepository,
    private val courseListRepository: CourseListRepository,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider,
    @Assisted("courseId") private val courseId: Int,
    @Assisted("ratingId") private val ratingId: Int?,
    @Assisted private val eventSource: MixpanelEventSource?,
    ) : ViewModel() {

    /**
     * Set only by the init coroutine. onSkipClicked and createUiState read course.name, so calling
     * them (or selectRating, which ends in createUiState) before the first state is published
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var course: Course

    /** Overall Rating **/
    private var overallRating = 0.0

    private var courseRating: CourseRating? = null
    private var isSubmitDisabled = false

    /** Detailed Rating Form **/
    private var upkeepOptionIndex: Int? = null
    /**
     * Each index is a position in Option.values(); null means the category has no selection.
     */
    private var designOptionIndex: Int? = null
    private var teeAreasOptionIndex: Int? = null
    private var signageOptionIndex: Int? = null
    private var amenitiesOptionIndex: Int? = null
    private var sceneryOptionIndex: Int? = null
    private var infoAccuracyOptionIndex: Int? = null

    /** Review Form **/
    private var review = ""

    /** Misc **/
    private var isNewReview = true
    /**
     * Every sheet starts on the detailed step. Only onSkipClicked moves it to REVIEW, and nothing
     * here moves it back.
     */
    private var bottomSheetType = CourseRatingBottomSheetState.BottomSheetType.DETAILED

    /**
     * Holds no value until the course has loaded, which the sheet treats as nothing to show.
     */
    val stateFlow = MutableLiveData<CourseRatingBottomSheetState>()

    init {
        // Runs on Main so the first state can be set with setValue.
        viewModelScope.launch(Dispatchers.Main) {
            // When Room has no course with this id, the coroutine ends here. course stays
            // uninitialized and stateFlow never gets a value.
            course = courseRepository.getCourseFromRoom(courseId) ?: return@launch
            stateFlow.value = createUiState(this@CourseRatingBottomSheetViewModel)
        }
    }

    fun onSkipClicked() {
        bottomSheetType = CourseRatingBottomSheetState.BottomSheetType.REVIEW
        // The skip event is tracked only when none of the six detailed categories was picked. Info
        // accuracy is left out because it sits on the review form, not the detailed one.
        if (upkeepOptionIndex == null &&
            designOptionIndex == null &&
            teeAreasOptionIndex == null &&
            signageOptionIndex == null &&
            amenitiesOptionIndex == null &&
            sceneryOptionIndex == null
        ) {
            val courseName = course.name
            mixpanelAnalytics.track(
                MixpanelEventName.SKIP_DETAILED_COURSE_RATING,
                SkipDetailedCourseRating(courseName = courseName)
            )
        }
        refreshState()
    }

    fun selectRating(ratingType: DetailedRating, option: Option) {
        // Stores the option's position in the enum, which createUiState maps back through the same
        // enum order.
        val index = Option.values().indexOf(option)
        when (ratingType) {
            // Picking the selected option again clears it. With upkeep at 2, choosing index 2
            // gives null, and choosing 3 gives 3.
            DetailedRating.UPKEEP -> upkeepOptionIndex = index.takeIf { upkeepOptionIndex != index }
            DetailedRating.DESIGN -> designOptionIndex = index.takeIf { designOptionIndex != index }
            DetailedRating.TEE_AREAS -> teeAreasOptionIndex = index.takeIf { teeAreasOptionIndex != index }
            DetailedRating.SIGNAGE -> signageOptionIndex = index.takeIf { signageOptionIndex != index }
            DetailedRating.AMENITIES -> amenitiesOptionIndex = index.takeIf { amenitiesOptionIndex != index }
            DetailedRating.SCENERY -> sceneryOptionIndex = index.takeIf { sceneryOptionIndex != index }
            DetailedRating.INFO_ACCURACY -> infoAccuracyOptionIndex = index.takeIf { infoAccuracyOptionIndex != index }
        }
        refreshState()
    }

    private fun refreshState() {
        // Built off the main thread and delivered with postValue. If several posts land before the
        // main thread runs, only the latest reaches observers.
        viewModelScope.launch(context = Dispatchers.IO) {
            stateFlow.postValue(createUiState(this@CourseRatingBottomSheetViewModel))
        }
    }

    companion object {
        /** Builds the sheet state from the view model's current selections. */
        fun createUiState(vm: CourseRatingBottomSheetViewModel) : CourseRatingBottomSheetState {
            // Undo is enabled once anything was entered: any of the seven category picks, a
            // non-zero overall rating or a non-empty review. The submit button follows
            // isSubmitDisabled.
            return CourseRatingBottomSheetState(
                bottomSheetType = vm.bottomSheetType,
                detailedRatingFormState = CourseDetailedRatingBottomSheetState(
                    courseName = vm.course.name,
                    ratingsItems = listOf(
                        DetailedRatingSelectorRowState(
                            detailedRating = DetailedRating.UPKEEP,
                            selectedOption = vm.upkeepOptionIndex?.let { Option.values()[it] }),
                        DetailedRatingSelectorRowState(
                            detailedRating = DetailedRating.DESIGN,
                            selectedOption = vm.designOptionIndex?.let { Option.values()[it] }),
                        DetailedRatingSelectorRowState(
                            detailedRating = DetailedRating.TEE_AREAS,
                            selectedOption = vm.teeAreasOptionIndex?.let { Option.values()[it] }),
                        DetailedRatingSelectorRowState(
                            detailedRating = DetailedRating.SIGNAGE,
                            selectedOption = vm.signageOptionIndex?.let { Option.values()[it] }),
                        DetailedRatingSelectorRowState(
                            detailedRating = DetailedRating.AMENITIES,
                            selectedOption = vm.amenitiesOptionIndex?.let { Option.values()[it] }),
                        DetailedRatingSelectorRowState(
                            detailedRating = DetailedRating.SCENERY,
                            selectedOption = vm.sceneryOptionIndex?.let { Option.values()[it] }))),
                reviewFormState = CourseReviewBottomSheetState(
                    reviewTextFieldState =
                    FenviLinOutlinedTextFieldState(
                        value = vm.review,
                        hint = vm.contextWrapper.context.getString(R.string.course_review_hint),
                    ),
                    infoAccuracyItemState = DetailedRatingSelectorRowState(
                        detailedRating = DetailedRating.INFO_ACCURACY,
                        selectedOption = vm.infoAccuracyOptionIndex?.let { Option.entries[it] }),
                    overallRating = vm.overallRating),
                isSubmitButtonEnabled = !vm.isSubmitDisabled,
                isUndoButtonEnabled = vm.upkeepOptionIndex != null ||
                                vm.designOptionIndex != null ||
                                vm.teeAreasOptionIndex != null ||
                                vm.signageOptionIndex != null ||
                                vm.amenitiesOptionIndex != null ||
                                vm.sceneryOptionIndex != null ||
                                vm.infoAccuracyOptionIndex != null ||
                                vm.overallRating != 0.0 ||
                                vm.review != "")
        }
    }
}
