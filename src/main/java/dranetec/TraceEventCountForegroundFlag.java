/*
 * Flag descriptor whose primary text is the Firebase Performance key for the foreground trace
 * event count.
 */
package dranetec;

import app.ui.course.UiHelpers;

public final class TraceEventCountForegroundFlag extends UiHelpers {

    public static TraceEventCountForegroundFlag instance;

    @Override
    public final String getPrimaryText() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
