/*
 * Flag descriptor for background memory capture frequency in milliseconds, giving the Firebase
 * Performance key as primary text and a shorter key as secondary text.
 */
package dranetec;

import app.ui.course.UiHelpers;

public final class SessionsMemoryCaptureBackgroundFlag extends UiHelpers {

    public static SessionsMemoryCaptureBackgroundFlag instance;

    @Override
    public final String getPrimaryText() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getSecondaryText() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
