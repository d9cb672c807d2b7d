/*
 * Holds the editable state of a course rating bottom sheet and republishes it as whole snapshots.
 * The sheet has a detailed-categories step, a review step and a SUCCESS type. Each user callback
 * changes one field and then calls refreshState, which rebuilds the full
 * CourseRatingBottomSheetState through createUiState and posts it to stateFlow on the main thread.
 * createUiState reads course, so no snapshot exists until init has loaded it; when getCourse
 * returns null, nothing is ever published. Confirming runs submitCourseReview on the IO dispatcher
 * and then decides whether to call the caller's dismiss callback.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.MixpanelEventName
import app.analytics.SkipDetailedCourseRating
import app.dispatch.CourseDetailedRatingBottomSheetState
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
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * courseId, ratingId and eventSource are supplied per sheet through Factory.create; the other
 * parameters come from injection.
 */
class CourseRatingBottomSheetViewModel @AssistedInject constructor(
    private val courseRepository: CourseRepository,
    internal val courseRatingRepository: CourseRatingRepository,
    private val courseListRepository: CourseListRepository,
    internal val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider,
    @Assisted("courseId") private val courseId: Int,
    @Assisted("ratingId") internal val ratingId: Int?,
    @Assisted internal val eventSource: MixpanelEventSource?,
    ) : ViewModel() {

    /**
     * Assigned only by the init coroutine. onSkipClicked and createUiState read it, so reaching
     * them before the course has loaded throws UninitializedPropertyAccessException.
     */
    internal lateinit var course: Course

    /** Overall Rating **/
    internal var overallRating = 0.0

    internal var courseRating: CourseRating? = null
    internal var isSubmitDisabled = false

    /** Detailed Rating Form **/
    internal var upkeepOptionIndex: Int? = null
    /**
     * Like upkeepOptionIndex, each field holds a position in Option.values(), or null when that
     * category has no choice. createUiState maps the index back to an Option.
     */
    internal var designOptionIndex: Int? = null
    internal var teeAreasOptionIndex: Int? = null
    internal var signageOptionIndex: Int? = null
    internal var amenitiesOptionIndex: Int? = null
    internal var sceneryOptionIndex: Int? = null
    internal var infoAccuracyOptionIndex: Int? = null

    /** Review Form **/
    internal var review = ""

    /** Misc **/
    private var isNewReview = true
    /**
     * Starts on DETAILED. onSkipClicked moves it to REVIEW and onBackClicked returns it to
     * DETAILED.
     */
    internal var bottomSheetType = CourseRatingBottomSheetState.BottomSheetType.DETAILED

    /**
     * Holds no value until the first snapshot. Each refresh replaces the whole state rather than
     * patching it.
     */
    val stateFlow = MutableLiveData<CourseRatingBottomSheetState>()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // If the repository has no course for courseId, the elvis return leaves stateFlow
            // empty, so the sheet has nothing to render.
            course = courseRepository.getCourse(courseId) ?: return@launch
            stateFlow.value = createUiState(this@CourseRatingBottomSheetViewModel)
        }
    }

    fun onSkipClicked() {
        bottomSheetType = CourseRatingBottomSheetState.BottomSheetType.REVIEW
        // Only the six categories of the detailed step are checked. Info accuracy is shown on the
        // review step, so a choice there does not block the event. With every category null, the
        // event fires with the course name; with only design set, it does not.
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
        // Option.values() and Option.entries share declaration order, so createUiState maps this
        // index back to the same option.
        val index = Option.values().indexOf(option)
        when (ratingType) {
            // Choosing the option already held clears the category. If upkeep holds 2 and index 2
            // comes again, takeIf fails and the field becomes null; choosing 0 instead stores 0.
            // Every branch below toggles the same way.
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

    internal fun refreshState() {
        // Built and delivered on the main thread, so states are published in the order requested.
        viewModelScope.launch(context = Dispatchers.Main) {
            stateFlow.value = createUiState(this@CourseRatingBottomSheetViewModel)
        }
    }

    /** The star rating picked on the review step. */
    fun onRatingUpdated(rating: Double) {
        // A rating of 0.0 counts as no rating when createUiState decides whether undo is enabled.
        overallRating = rating
        refreshState()
    }

    /** The review text as typed. */
    fun onReviewUpdated(text: String) {
        review = text
        refreshState()
    }

    /** Back from the review step to the detailed categories. */
    fun onBackClicked() {
        bottomSheetType = CourseRatingBottomSheetState.BottomSheetType.DETAILED
        refreshState()
    }

    /** Saves the rating and review; a first rating then shows the thanks step, an edit closes the sheet. */
    fun onConfirmReview(onDismiss: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // Suspends until submitCourseReview returns on the IO dispatcher. The check below then
            // runs on main and reads bottomSheetType as it is after submission.
            withContext(Dispatchers.IO) { submitCourseReview() }
            // onDismiss is called unless the sheet is on SUCCESS at that moment. If submission
            // throws, the coroutine ends before this line and onDismiss is not called.
            if (bottomSheetType != CourseRatingBottomSheetState.BottomSheetType.SUCCESS) onDismiss()
        }
    }

    /** Creates the sheet's view model for a course, the layout it was played on and where it was opened from. */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("courseId") courseId: Int,
            @Assisted("ratingId") ratingId: Int?,
            eventSource: MixpanelEventSource?,
        ): CourseRatingBottomSheetViewModel
    }

    companion object {
        /** Builds the sheet state from the view model's current selections. */
        fun createUiState(vm: CourseRatingBottomSheetViewModel) : CourseRatingBottomSheetState {
            // Reads the fields directly when this runs inside the launched coroutine, so the
            // snapshot shows the view model at that moment rather than when refreshState was
            // called.
            return CourseRatingBottomSheetState(
                bottomSheetType = vm.bottomSheetType,
                detailedRatingFormState = CourseDetailedRatingBottomSheetState(
                    courseName = vm.course.name,
                    detailedRatingSelectorRowList = listOf(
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
                    textFieldState =
                    FenviLinOutlinedTextFieldState(
                        value = vm.review,
                        label = vm.contextWrapper.context.getString(R.string.course_review_hint),
                    ),
                    courseInfoAccuracyState = DetailedRatingSelectorRowState(
                        detailedRating = DetailedRating.INFO_ACCURACY,
                        selectedOption = vm.infoAccuracyOptionIndex?.let { Option.entries[it] }),
                    rating = vm.overallRating),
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
