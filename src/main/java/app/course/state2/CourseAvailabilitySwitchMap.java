/*
 * Maps constants of three Course enums to small case numbers so that switches elsewhere can branch
 * on an int. Each table has one slot per constant, indexed by ordinal. A constant without an entry
 * keeps 0, which matches no case. All three tables are filled once when the class loads.
 */
package app.course.state2;

import com.fenvilin.android.data.course.Course;

// Ordinal lookup tables for switches over course availability, access type and limited-access reason.
public abstract class CourseAvailabilitySwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$course$Course$AvailabilityStatus;
    public static final int[] $SwitchMap$com$fenvilin$android$data$course$Course$AccessType;
    public static final int[] $SwitchMap$com$fenvilin$android$data$course$Course$LimitedAccessReason;

    static {
        // The table length follows values(), so a constant added to the enum still gets a slot,
        // which reads 0 until an entry is added here.
        int[] table = new int[Course.AvailabilityStatus.values().length];
        // Each store has its own try, so a NoSuchFieldError for one absent constant leaves only
        // that slot at 0 and the rest are still filled.
        try {
            table[Course.AvailabilityStatus.UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[Course.AvailabilityStatus.PERMANENTLY_CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$fenvilin$android$data$course$Course$AvailabilityStatus = table;
        int[] table2 = new int[Course.AccessType.values().length];
        try {
            table2[Course.AccessType.LIMITED.ordinal()] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            table2[Course.AccessType.INVITE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$fenvilin$android$data$course$Course$AccessType = table2;
        int[] table3 = new int[Course.LimitedAccessReason.values().length];
        try {
            table3[Course.LimitedAccessReason.REGISTERED_GUESTS_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            table3[Course.LimitedAccessReason.STUDENT_EMPLOYEE_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        try {
            // Case numbers count from 1 within each table regardless of ordinal. Here
            // MILITARY_ID_REQUIRED gets 3.
            table3[Course.LimitedAccessReason.MILITARY_ID_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e7) {
        }
        $SwitchMap$com$fenvilin$android$data$course$Course$LimitedAccessReason = table3;
    }
}
