/*
 * Creates three shared a_2 objects once at class initialization, one per slot for header, row and
 * footer. Each is built from the matching CommunityProfileUnfollowSpacerItem instance, a fixed
 * integer key and false, so callers always get the same object for a given slot.
 */
package community2;

public abstract class TeamComposables {
    public static final androidx.compose.runtime.internal.a_2 headerContent;
    public static final androidx.compose.runtime.internal.a_2 rowContent;
    public static final androidx.compose.runtime.internal.a_2 footerContent;

    static {
        CommunityProfileUnfollowSpacerItem composableLambdaInstance = CommunityProfileUnfollowSpacerItem.header;
        headerContent = new androidx.compose.runtime.internal.a_2(composableLambdaInstance, 2110210868, false);
        CommunityProfileUnfollowSpacerItem composableLambdaInstance2 = CommunityProfileUnfollowSpacerItem.row;
        rowContent = new androidx.compose.runtime.internal.a_2(composableLambdaInstance2, -174238089, false);
        CommunityProfileUnfollowSpacerItem composableLambdaInstance3 = CommunityProfileUnfollowSpacerItem.footer;
        footerContent = new androidx.compose.runtime.internal.a_2(composableLambdaInstance3, -265548295, false);
    }
}
