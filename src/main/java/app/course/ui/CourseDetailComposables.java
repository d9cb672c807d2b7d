/*
 * Holds one static value, created once at class load from ConnectionListSpacer.footerSpacer, a
 * fixed integer and false.
 */
package app.course.ui;

public abstract class CourseDetailComposables {

    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(ConnectionListSpacer.footerSpacer, 851140005, false);
}
