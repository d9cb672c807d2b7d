/*
 * Holds one shared wrapper, built at class load, around RatingTextComposable.instance with a fixed
 * int key.
 */
package app.course.state2;

public abstract class CourseListComposables {
    public static final androidx.compose.runtime.internal.a_2 emptyComposable = new androidx.compose.runtime.internal.a_2(RatingTextComposable.instance, -1445566702, false);
}
