/*
 * Holds two static values, each created once at class load from a ConnectionListSpacer member, a
 * fixed integer and false.
 */
package app.course.ui;

public abstract class CourseScreenComposables {

    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(ConnectionListSpacer.topSpacer, -1595301157, false);

    public static final androidx.compose.runtime.internal.a_2 lambda2 = new androidx.compose.runtime.internal.a_2(ConnectionListSpacer.rowDivider, -1717678052, false);
}
