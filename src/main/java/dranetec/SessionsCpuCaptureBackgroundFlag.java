/*
 * Flag descriptor for background CPU capture frequency in milliseconds, giving the Firebase
 * Performance key as primary text and a shorter key as secondary text.
 */
package dranetec;

import app.ui.course.UiHelpers;

public final class SessionsCpuCaptureBackgroundFlag extends UiHelpers {

    public static SessionsCpuCaptureBackgroundFlag instance;

    @Override
    public final String getPrimaryText() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getSecondaryText() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
