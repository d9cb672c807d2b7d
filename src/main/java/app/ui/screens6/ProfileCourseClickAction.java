/*
 * A no-argument click callback that passes a course id and an analytics source to a two-argument
 * function and then returns Unit. Mode 0 sends the home course id with
 * COMMUNITY_PROFILE_HOME_COURSE, and every other mode sends the favorite course id with
 * COMMUNITY_PROFILE_FAVORITE_COURSE.
 */
package app.ui.screens6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import profileheader.ProfileDetailsState;

import kotlin.Unit;

public final class ProfileCourseClickAction implements Function0 {
    public final int mode;
    public final ProfileDetailsState course;
    public final Function2 trackEvent;

    /**
     * The parameter names differ from the fields: twoArgAction becomes trackEvent and
     * partnerDetails becomes course.
     */
    public ProfileCourseClickAction(Function2 twoArgAction, ProfileDetailsState partnerDetails, int mode) {
        this.mode = mode;
        this.trackEvent = twoArgAction;
        this.course = partnerDetails;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.trackEvent.invoke(this.course.getHomeCourseId(), MixpanelEventSource.COMMUNITY_PROFILE_HOME_COURSE);
                return Unit.INSTANCE;
            // Any nonzero mode lands here, not only 1.
            default:
                this.trackEvent.invoke(this.course.getFavoriteCourseId(), MixpanelEventSource.COMMUNITY_PROFILE_FAVORITE_COURSE);
                return Unit.INSTANCE;
        }
    }
}
