/*
 * Binds this ParseObject subclass to the Parse class CourseConditions; it adds only a tag
 * constant.
 */
package com.fenvilin.android.data.course.conditions;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("CourseConditions")
public class ParseCourseConditions extends ParseObject {
    private static final String TAG = "ParseCourseConditions";
}
