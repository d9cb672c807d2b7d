/*
 * Holds one shared CourseDetailsScreenState built once at class load from preview tab row and
 * detail states, an empty stats view, the default colors, two false flags, 123 and four nulls.
 */
package app.coursedetails.state2;

import app.coursedetails.state.CourseDetailPreviewState;
import app.coursedetails.state.TabRowPreviewStates;
import app.ui.rounds.DefaultColorHolder;
import app.course.state2.CourseStatsViewState;
import kotlin.collections.EmptyList;

public abstract class DefaultPageState {
    /**
     * Every caller reads this same instance; the stats part always starts with an empty list and
     * both of its flags false.
     */
    public static final CourseDetailsScreenState defaultState = new CourseDetailsScreenState(
            123,
            false,
            TabRowPreviewStates.tabRowState,
            CourseDetailPreviewState.state,
            new CourseStatsViewState(
                    EmptyList.INSTANCE,
                    false,
                    false),
            DefaultColorHolder.defaultColors,
            false,
            null,
            null,
            null,
            null
    );
}
