/*
 * Holds one shared a_2 object, built once from the placeholder item, a fixed key and false.
 */
package community2;

public abstract class TeamSingleComposable {
    public static final androidx.compose.runtime.internal.a_2 placeholderContent = new androidx.compose.runtime.internal.a_2(CommunityProfileUnfollowSpacerItem.placeholder, 1751944011, false);
}
