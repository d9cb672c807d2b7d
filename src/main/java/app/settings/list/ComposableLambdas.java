/*
 * Keeps four shared a_2 instances, one per ListItemContent entry (small spacer, spacer, header,
 * content), each created once at class load.
 */
package app.settings.list;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableLambdas {
    public static final a_2 smallSpacerLambda = new a_2(ListItemContent.smallSpacerItem, -235040999, false);
    public static final a_2 spacerLambda = new a_2(ListItemContent.spacerItem, -1307814384, false);
    public static final a_2 headerLambda = new a_2(ListItemContent.headerItem, 1995733771, false);
    public static final a_2 contentLambda = new a_2(ListItemContent.contentItem, 985943210, false);
}
