package app.coursedetails.state

import contact.ContactState
import app.course.accessibility.AccessibilitySectionState
import app.course.state2.BeforeYouGoSectionState
import app.course.state2.ConditionsRowState
import app.course.state2.CourseInfoState
import app.course.state2.CourseNameAndLocationState
import app.course.state2.CourseRatingRowState
import app.course.state2.DifficultyListRowState
import app.course.state2.PhotosRowState
import app.course.traffic.CourseTrafficChartState
import app.coursedetails.layouts.LayoutsContentState
import app.events.UpcomingEventsState
import app.reviews.ReviewsSectionState
import app.screens.state.LivePlayerCountState
import app.ui.composables.CourseBadgeHighlightState
import app.ui.composables.CourseBadgeSectionState
import com.fenvilin.android.ui.course.details.CourseDetailsBannerState

/**
 * Complete state of the course details screen. Being a data class, any field change makes an
 * unequal copy. For kind 0 of CourseDetailsContentLambda, layoutsState must be a LayoutsState or
 * drawing throws ClassCastException. In CourseDetailsInfoLambda, showDirectionsButtons shows or
 * hides only the photo and conditions buttons, and showStartARoundLoader drives the loader on the
 * directions button. Nullable fields are null when that section has no content; the layouts,
 * reviews, events, traffic chart, conditions and info states are always present.
 */
data class CourseDetailsViewState(

    /**
     * holds UI State for the ui banner photo
     */
    val bannerState: CourseDetailsBannerState?,
    /**
     * holds UI State for ui course name/address labels
     */
    val nameAndLocationState: CourseNameAndLocationState,
    /**
     * holds UI State for the course badge highlight
     */
    val courseBadgeHighlightState: CourseBadgeHighlightState?,
    /**
     * holds UI State for ui course rating row
     */
    val courseRatingRowState: CourseRatingRowState,
    /**
     * holds UI State for ui course photo section
     */
    val photosRowState: PhotosRowState,
    /**
     * directions buttons
     */
    val showDirectionsButtons: Boolean,
    /**
     * Course time, distance, and elevation
     */
    val courseTerrainRowState: CourseTerrainRowState,
    /**
     * hold UI State for ui course difficulty row
     */
    val difficultyListRowState: DifficultyListRowState?,
    /**
     * hold UI State for the ui "before you go" module
     */
    val beforeYouGoSectionState: BeforeYouGoSectionState?,
    /**
     * course conditions row
     */
    val conditionsRowState: ConditionsRowState,
    /**
     * holds UI State for the course badges section
     */
    val courseBadgesState: CourseBadgeSectionState?,
    /**
     * course info
     */
    val courseInfoState: CourseInfoState,
    /**
     * Live player count state
     */
    val courseTrafficLivePlayerCount: LivePlayerCountState?,
    /**
     * course traffic chart
     */
    val courseTrafficChartState: CourseTrafficChartState,
    /**
     * contact info
     */
    val contactSectionState: ContactState?,
    /**
     * accessibility section
     */
    val accessbilitySectionState: AccessibilitySectionState?,
    /**
     * upcoming events at this course
     */
    val upcomingEventsState: UpcomingEventsState,
    /**
     * Available layouts state
     */
    val layoutsState: LayoutsContentState,
    /**
     * Ratings and reviews
     */
    val reviewsSectionState: ReviewsSectionState,
    /**
     * determines if we should focus the course traffic section
     */
    val focusCourseTrafficTrigger: Boolean,
    /**
     * determines if we should focus the layouts section
     */
    val focusLayoutsTrigger: Boolean,
    /**
     * True if we should show the loader on the start button
     */
    val showStartARoundLoader: Boolean,
)
