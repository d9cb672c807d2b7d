/*
 * Holds three static values. Each is created once at class load from a different
 * ConnectionListSpacer member, with its own fixed integer key and false.
 */
package app.course.ui;

public abstract class CourseListComposables {

    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(ConnectionListSpacer.bottomSpacer, 708997239, false);

    public static final androidx.compose.runtime.internal.a_2 lambda2 = new androidx.compose.runtime.internal.a_2(ConnectionListSpacer.loadMoreButton, 1169497777, false);

    public static final androidx.compose.runtime.internal.a_2 lambda3 = new androidx.compose.runtime.internal.a_2(ConnectionListSpacer.contentDivider, 1996201802, false);
}
