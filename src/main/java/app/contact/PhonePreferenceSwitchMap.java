/*
 * Builds a table from Course.PhonePreference ordinals to branch numbers, with CALL mapped to 1 and
 * SMS mapped to 2. Every other constant, such as CALL_OR_SMS, keeps the default 0.
 */
package app.contact;

import com.fenvilin.android.data.course.Course;

public abstract class PhonePreferenceSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$course$Course$PhonePreference;

    static {
        int[] is = new int[Course.PhonePreference.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught and its slot simply
        // stays 0.
        try {
            is[Course.PhonePreference.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Course.PhonePreference.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenvilin$android$data$course$Course$PhonePreference = is;
    }
}
