/*
 * Holds one complete CourseDetailsViewState filled with sample text, numbers and shared sample
 * constants for the course details screen. It is built once when the class first loads, and any
 * sample constant it reads from another class is initialized then if it was not already. The
 * constructor is positional, so each argument must sit in the slot of the matching
 * CourseDetailsViewState parameter: a null, the course, badge, rating row, photos, a true flag,
 * terrain, difficulty, before-you-go, conditions, badges, info, busy status, traffic chart,
 * contact, accessibility, events, layouts, reviews, then three false flags.
 */
package app.coursedetails.state;

import app.contact.SampleCourseContact;
import app.course.accessibility.WheelchairAccessibilityNote;
import app.course.state2.BeforeYouGoItemState;
import app.course.state2.BeforeYouGoSectionState;
import app.course.state2.CourseAerialImageState;
import app.course.state2.CourseComposablesKt;
import app.course.state2.CourseDifficulties;
import app.course.state2.CourseInfoItemState;
import app.course.state2.CourseInfoState;
import app.course.state2.CourseRatingRowState;
import app.course.state2.ConditionsRowState;
import app.course.state2.DifficultyDefaults;
import app.course.state2.LoadedCourseState;
import app.course.state2.PhotosRowState;
import app.course.state2.PreviewData;
import app.course.state2.RatingRowState;
import app.leaderboard.CourseEventRowState;
import app.leaderboard.EventRowDefaults;
import app.leaderboard.EventsState;
import app.reviews.ReviewsSectionItemState;
import app.reviews.ReviewsSectionState;
import app.reviews.SampleReviews;
import app.reviews2.DetailedRatingSection;
import app.screens.state.CourseBusyStatus;
import app.screens.state.CourseTrafficBarChartState;
import app.screens.state.CourseTrafficBarState;
import app.screens.state.CourseTrafficChartDaySelectorState;
import app.screens.state.CourseTrafficChartHeaderState;
import app.screens.state.Detailed;
import app.screens.state.SelectedCourseTrafficBarInfoState;
import app.ui.composables.CourseBadgeStates;
import app.ui.composables.CourseBadgesKt;
import app.ui.helpers.ArrayUtils;
import app.ui.helpers.UiUtils;
import app.ui.state.TimesPlayedState;
import com.fenvilin.android.ui.course.traffic.CourseTrafficChartDaySelectorState$Day;
import course.layout.state.CourseLayoutSamples;
import course.layout.state.CourseLayoutsSectionState;
import course.layout.state.ExpandedLayoutDetailsState;
import kotlin.collections.EmptyList;
import persistent.ImmutableVector;

/**
 * Abstract with only a static field, so the state is reached as CourseDetailPreviewState.state and
 * no instance is made. Each nested object is new, except the shared constants such as
 * PreviewData.previewCourse, CourseBusyStatus.busyMessage and CourseLayoutSamples.sampleLayout,
 * which are the same references other code holds. A change to one of them therefore shows up here
 * too. CourseBusyStatus.busyMessage is passed twice: once at top level and once inside the
 * Detailed traffic chart. The course info lists three items, and the conditions row carries a
 * text, a flag and two integers.
 */
public abstract class CourseDetailPreviewState {
    /**
     * The traffic chart has sixteen bar states whose first values run 10, 10, 10, 10, 15, 25, 75,
     * 75, 65, 60, 50, 60, 70, 65, 50, 20. Only the seventh has a second value, 95, and a true
     * flag, and the selected-bar info reads Live with true. The Smart layouts section has a
     * difficulty and an integer, while the Classic one passes null for both and lists sampleLayout
     * twice. Reviews start from ImmutableVector.EMPTY, add the two sample reviews, and come with a
     * 497-ratings row and 2.5. The photos row holds an aerial image and an empty list.
     */
    public static final CourseDetailsViewState state = new CourseDetailsViewState(
            null,
            PreviewData.previewCourse,
            CourseBadgesKt.previewBestOfBlog,
            new CourseRatingRowState(
                    new RatingRowState(CourseComposablesKt.defaultZoom, "5 ratings"),
                    new TimesPlayedState("Played 10 times"),
                    false
            ),
            new PhotosRowState(
                    new LoadedCourseState(
                            new CourseAerialImageState(
                                    "url.com",
                                    2.0f,
                                    "Derpland"
                            )
                    ),
                    EmptyList.INSTANCE
            ),
            true,
            CourseInfoPreviewData.elevationInfo,
            DifficultyDefaults.defaultState,
            new BeforeYouGoSectionState(
                    UiUtils.listOfAll(new BeforeYouGoItemState[]{
                            new BeforeYouGoItemState(
                                    2130968854,
                                    2131231187,
                                    2131886626,
                                    null,
                                    null,
                                    null,
                                    56
                            ),
                            new BeforeYouGoItemState(
                                    2130968936,
                                    2131231244,
                                    2131886654,
                                    "Noon to 7PM",
                                    null,
                                    null,
                                    48
                            )
                    })
            ),
            new ConditionsRowState(
                    "2 days ago",
                    "All the mud has dried up so the course is in much better shape",
                    false,
                    2130968921,
                    2131886677
            ),
            CourseBadgeStates.courseBadgeStates,
            new CourseInfoState(
                    "This is the coolest course in the world. The absolute best. I don't know what else to say about this course, but I want the description to be long enough that it overflows in order to test that the show more button is shown.",
                    UiUtils.listOfAll(new CourseInfoItemState[]{
                            new CourseInfoItemState(2131231000, "18 Holes"),
                            new CourseInfoItemState(2131231294, "Concrete, Dirt Teepads"),
                            new CourseInfoItemState(2131231290, "Veteran Baskets, Tone Poles")
                    })
            ),
            CourseBusyStatus.busyMessage,
            new Detailed(
                    new CourseTrafficChartHeaderState("Players usually spend 1.5 - 2.5 hours here.", false),
                    new CourseTrafficChartDaySelectorState(CourseTrafficChartDaySelectorState$Day.MONDAY),
                    new CourseTrafficBarChartState(
                            new CourseTrafficBarState(10, null, false),
                            new CourseTrafficBarState(10, null, false),
                            new CourseTrafficBarState(10, null, false),
                            new CourseTrafficBarState(10, null, false),
                            new CourseTrafficBarState(15, null, false),
                            new CourseTrafficBarState(25, null, false),
                            new CourseTrafficBarState(75, 95, true),
                            new CourseTrafficBarState(75, null, false),
                            new CourseTrafficBarState(65, null, false),
                            new CourseTrafficBarState(60, null, false),
                            new CourseTrafficBarState(50, null, false),
                            new CourseTrafficBarState(60, null, false),
                            new CourseTrafficBarState(70, null, false),
                            new CourseTrafficBarState(65, null, false),
                            new CourseTrafficBarState(50, null, false),
                            new CourseTrafficBarState(20, null, false),
                            new SelectedCourseTrafficBarInfoState("Live", "As busy as it gets", true)
                    ),
                    CourseBusyStatus.busyMessage,
                    false
            ),
            SampleCourseContact.sampleContact,
            WheelchairAccessibilityNote.WHEELCHAIR_NOTE,
            new EventsState(
                    UiUtils.listOfAll(new CourseEventRowState[]{
                            EventRowDefaults.sampleEvent,
                            EventRowDefaults.secondSampleEvent
                    })
            ),
            new LayoutsState(
                    new CourseLayoutsSectionState(
                            "4 Smart Layouts",
                            CourseDifficulties.difficultyVision,
                            2131231267,
                            UiUtils.listOfAll(new ExpandedLayoutDetailsState[]{
                                    CourseLayoutSamples.sampleLayout,
                                    CourseLayoutSamples.sampleGlobalStatsLayout
                            }),
                            false
                    ),
                    new CourseLayoutsSectionState(
                            "1 Classic Layouts",
                            null,
                            null,
                            UiUtils.listOfAll(new ExpandedLayoutDetailsState[]{
                                    CourseLayoutSamples.sampleLayout,
                                    CourseLayoutSamples.sampleLayout
                            }),
                            false
                    )
            ),
            new ReviewsSectionState(
                    DetailedRatingSection.presets,
                    ImmutableVector.EMPTY.addAll(
                            ArrayUtils.toList(new ReviewsSectionItemState[]{
                                    SampleReviews.firstReview,
                                    SampleReviews.secondReview
                            })
                    ),
                    new RatingRowState(CourseComposablesKt.defaultZoom, "497 ratings"),
                    2.5d
            ),
            false,
            false,
            false
    );
}
