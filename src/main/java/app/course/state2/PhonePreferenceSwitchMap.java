/*
 * Maps Course.PhonePreference ordinals to case numbers once at class load: CALL gets 1 and SMS
 * gets 2. Any other constant keeps 0.
 */
package app.course.state2;

import com.fenvilin.android.data.course.Course;

// Ordinal lookup table for switches over Course.PhonePreference.
public abstract class PhonePreferenceSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$course$Course$PhonePreference;

    static {
        int[] table = new int[Course.PhonePreference.values().length];
        // Each store has its own try, so a missing constant's NoSuchFieldError leaves only that
        // slot at 0.
        try {
            table[Course.PhonePreference.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[Course.PhonePreference.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$fenvilin$android$data$course$Course$PhonePreference = table;
    }
}
