/*
 * Holds one shared CourseContactState, built from a placeholder ContactInfo that uses the
 * CALL_OR_SMS preference and leaves most other strings empty.
 */
package app.contact;

import com.fenvilin.android.data.course.Course;

public abstract class SampleCourseContact {
    public static final CourseContactState sample = new CourseContactState(new Course.ContactInfo("Jordan Doe", "",
            Course.PhonePreference.CALL_OR_SMS, "", "", "Description here"), "");
}
