/*
 * Passes one fixed value to a stored one-argument callback, with the value chosen by an integer
 * given at construction. The possible values are a Boolean false, five rating-report reasons,
 * null, a filter-sheet source, five event-report reasons, an analytics event source, and Integers
 * 6 and 8 through 21. The callback is a raw Function1, so nothing checks that its parameter type
 * matches the value its selector sends; matching them is the caller's job.
 */
package app.dispatch;

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import com.fenvilin.android.networking.api.course.requests.ReportRatingRequest$Reason;
import com.fenvilin.android.networking.api.events.requests.ReportEventRequest$Reason;
import com.fenvilin.android.screens.course.search.CourseSearchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ReportReasonAction implements Function0 {
    /**
     * Receives the chosen value once per invoke call. Instances with different selectors send this
     * callback values of different types.
     */
    public final Function1 callback;
    /**
     * Selector fixed at construction, so each instance always sends the same value.
     */
    public final int reasonIndex;

    /**
     * Stores both arguments as given. A null callback is not caught here and fails at the first
     * invoke.
     */
    public ReportReasonAction(Function1 valueCallback, int i) {
        this.reasonIndex = i;
        this.callback = valueCallback;
    }

    /**
     * Each case builds or looks up one constant and hands it to the callback. No branch reads any
     * state other than the two fields.
     */
    @Override
    public final Object invoke() {
        // Selector ranges: 0 sends false, 1 to 5 send rating reasons, 6 and 7 send null, 8 sends a
        // filter-sheet source, 9 to 13 send event reasons, 14 sends an event source, and 15 upward
        // send Integers.
        switch (this.reasonIndex) {
            case 0: {
                Function1 valueCallback = this.callback;
                // Boxed through Boolean.valueOf, so the callback receives a Boolean object, not a
                // primitive.
                boolean value = false;
                valueCallback.invoke(Boolean.valueOf(value));
                break;
            }
            case 1: {
                Function1 valueCallback = this.callback;
                // Cases 1 to 5 send the rating-report reasons in this order: profanity,
                // harassment, personal information, not a review, other.
                ReportRatingRequest$Reason profanity = ReportRatingRequest$Reason.PROFANITY;
                valueCallback.invoke(profanity);
                break;
            }
            case 2: {
                Function1 valueCallback = this.callback;
                ReportRatingRequest$Reason harassment = ReportRatingRequest$Reason.HARASSMENT;
                valueCallback.invoke(harassment);
                break;
            }
            case 3: {
                Function1 valueCallback = this.callback;
                ReportRatingRequest$Reason personalInfo = ReportRatingRequest$Reason.PERSONAL_INFORMATION;
                valueCallback.invoke(personalInfo);
                break;
            }
            case 4: {
                Function1 valueCallback = this.callback;
                ReportRatingRequest$Reason notAReview = ReportRatingRequest$Reason.NOT_A_REVIEW;
                valueCallback.invoke(notAReview);
                break;
            }
            case 5: {
                Function1 valueCallback = this.callback;
                ReportRatingRequest$Reason other = ReportRatingRequest$Reason.OTHER;
                valueCallback.invoke(other);
                break;
            }
            case 6: {
                Function1 valueCallback = this.callback;
                // Sends null itself, so a callback used with selector 6 or 7 must accept a null
                // argument.
                valueCallback.invoke(null);
                break;
            }
            case 7: {
                Function1 valueCallback = this.callback;
                valueCallback.invoke(null);
                break;
            }
            case 8: {
                Function1 valueCallback = this.callback;
                valueCallback.invoke(CourseSearchViewModel.FilterSheetSource.ALL);
                break;
            }
            case 9: {
                Function1 valueCallback = this.callback;
                // Cases 9 to 13 switch to the event-report reason type. A callback written for
                // rating reasons receives a value of the other type under these selectors.
                ReportEventRequest$Reason incorrect = ReportEventRequest$Reason.INCORRECT;
                valueCallback.invoke(incorrect);
                break;
            }
            case 10: {
                Function1 valueCallback = this.callback;
                ReportEventRequest$Reason duplicate = ReportEventRequest$Reason.DUPLICATE;
                valueCallback.invoke(duplicate);
                break;
            }
            case 11: {
                Function1 valueCallback = this.callback;
                ReportEventRequest$Reason inappropriate = ReportEventRequest$Reason.INAPPROPRIATE;
                valueCallback.invoke(inappropriate);
                break;
            }
            case 12: {
                Function1 valueCallback = this.callback;
                ReportEventRequest$Reason canceled = ReportEventRequest$Reason.CANCELED;
                valueCallback.invoke(canceled);
                break;
            }
            case 13: {
                Function1 valueCallback = this.callback;
                ReportEventRequest$Reason fake = ReportEventRequest$Reason.FAKE;
                valueCallback.invoke(fake);
                break;
            }
            case 14: {
                Function1 valueCallback = this.callback;
                MixpanelEventSource roundsListSource = MixpanelEventSource.SCORECARDS_PAGE_ROUNDS_LIST;
                valueCallback.invoke(roundsListSource);
                break;
            }
            case 15: {
                Function1 valueCallback = this.callback;
                // Selector 15 sends 6 and selector 16 sends 8, so no selector sends 7.
                Integer value = 6;
                valueCallback.invoke(value);
                break;
            }
            case 16: {
                Function1 valueCallback = this.callback;
                // From 16 through 28 the value is the selector minus 8: 16 gives 8, 20 gives 12,
                // and 28 gives 20.
                Integer value = 8;
                valueCallback.invoke(value);
                break;
            }
            case 17: {
                Function1 valueCallback = this.callback;
                Integer value = 9;
                valueCallback.invoke(value);
                break;
            }
            case 18: {
                Function1 valueCallback = this.callback;
                Integer value = 10;
                valueCallback.invoke(value);
                break;
            }
            case 19: {
                Function1 valueCallback = this.callback;
                Integer value = 11;
                valueCallback.invoke(value);
                break;
            }
            case 20: {
                Function1 valueCallback = this.callback;
                Integer value = 12;
                valueCallback.invoke(value);
                break;
            }
            case 21: {
                Function1 valueCallback = this.callback;
                Integer value = 13;
                valueCallback.invoke(value);
                break;
            }
            case 22: {
                Function1 valueCallback = this.callback;
                Integer value = 14;
                valueCallback.invoke(value);
                break;
            }
            case 23: {
                Function1 valueCallback = this.callback;
                Integer value = 15;
                valueCallback.invoke(value);
                break;
            }
            case 24: {
                Function1 valueCallback = this.callback;
                Integer value = 16;
                valueCallback.invoke(value);
                break;
            }
            case 25: {
                Function1 valueCallback = this.callback;
                Integer value = 17;
                valueCallback.invoke(value);
                break;
            }
            case 26: {
                Function1 valueCallback = this.callback;
                Integer value = 18;
                valueCallback.invoke(value);
                break;
            }
            case 27: {
                Function1 valueCallback = this.callback;
                Integer value = 19;
                valueCallback.invoke(value);
                break;
            }
            case 28: {
                Function1 valueCallback = this.callback;
                Integer value = 20;
                valueCallback.invoke(value);
                break;
            }
            // Every selector above 28, and every negative one, lands here and sends 21. For
            // example, selector 29 and selector -1 both send 21.
            default: {
                Function1 valueCallback = this.callback;
                Integer value = 21;
                valueCallback.invoke(value);
                break;
            }
        }
        // The callback's own result is dropped; invoke always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
