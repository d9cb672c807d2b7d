/*
 * Holds one static object, built once at class load from CoursesLazyItem.INSTANCE.
 */
package app.courses;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposeCache {
    public static final a_2 lambda = new a_2(CoursesLazyItem.INSTANCE, -837321163, false);
}
