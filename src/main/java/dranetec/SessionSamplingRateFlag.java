/*
 * Flag descriptor for the session sampling rate, with the Firebase Performance key as primary text
 * and a shorter percentage key as secondary.
 */
package dranetec;

import app.ui.course.UiHelpers;

public final class SessionSamplingRateFlag extends UiHelpers {

    public static SessionSamplingRateFlag instance;

    @Override
    public final String getPrimaryText() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String getSecondaryText() {
        return "sessions_sampling_percentage";
    }
}
