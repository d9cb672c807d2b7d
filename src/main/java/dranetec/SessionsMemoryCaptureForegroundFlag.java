/*
 * Flag descriptor for foreground memory capture frequency in milliseconds, giving the Firebase
 * Performance key as primary text and a shorter key as secondary text.
 */
package dranetec;

import app.ui.course.UiHelpers;

public final class SessionsMemoryCaptureForegroundFlag extends UiHelpers {

    public static SessionsMemoryCaptureForegroundFlag instance;

    @Override
    public final String getPrimaryText() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getSecondaryText() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
