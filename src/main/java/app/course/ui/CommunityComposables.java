/*
 * Holds one static value, created once at class load from ConnectionListSpacer.emptyMessage, a
 * fixed integer and false.
 */
package app.course.ui;

public abstract class CommunityComposables {

    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(ConnectionListSpacer.emptyMessage, 1144870514, false);
}
