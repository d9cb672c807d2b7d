/*
 * Renders one of 22 composables that take only a modifier, picked by an index fixed at
 * construction. invoke expects a composer and a number and derives change flags from a literal
 * chosen per branch. It calls the chosen composable with the stored modifier, the composer and
 * those flags, in that order, then returns Unit. The modifier is captured once and reused on every
 * call, and no callback is held.
 */
package app.settings.list;

import app.account.edit.AccountEditScreensKt;
import app.account.edit.DeviceScreensKt;
import app.account.edit.IxveLioContent;
import app.account.edit.LobbyComposables;
import app.account.edit.MapMarkerComposable;
import app.avatars.AvatarRow;
import app.chart.CursorColumns;
import app.compose.helpers.ComposeHelpers;
import app.compose.screens2.CommunityHelpersKt;
import app.course.state2.CourseComposablesKt;
import app.functions.TwoArgAction;
import app.helpers2.AppHelpersKt;
import app.modifier.ComposeModifier;
import app.profile2.ProfileComposables;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.ui.compose4.TypefaceFactory;
import app.ui.screens2.ScreenComposables;
import app.ui.screens3.ScreenComposablesKt;
import app.ui3.AppHelpers;
import kotlin.Unit;
import leaderboard.ui.LeaderboardSelectorsKt;

public final class ComposableSwitchLambda implements TwoArgAction {
    /**
     * 0 to 20 select named composables; any other value, negatives included, renders CourseDivider
     * through the default branch.
     */
    public final int index;
    /**
     * The ComposeModifier handed as the first argument to the composable in every branch.
     */
    public final ComposeModifier state;

    /**
     * The middle int becomes the index and the modifier comes last.
     */
    public ComposableSwitchLambda(int i, int index, ComposeModifier composeModifier) {
        this.index = index;
        this.state = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments go modifier, composer, flags here, the reverse of the flags-first order in
        // ComposableDispatchLambda, so copying a call between the two classes needs reordering.
        switch (this.index) {
            case 0:
                // obj must be the composer and obj2 a non-null Number, or the casts throw before
                // any composable runs.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Each branch computes its flags into a local before the call; the literal is 1 or
                // 7 in every branch except 17.
                int b10 = ComposerKt.updateChangedFlags(1);
                io.sentry.config.a_2.i(this.state, composer, b10);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int b11 = ComposerKt.updateChangedFlags(7);
                // Branch 1 uses the literal 7, as do 4, 5, 6, 7, 10, 12, 15, 16 and 20.
                CursorColumns.CursorColumn(this.state, composer2, b11);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int b12 = ComposerKt.updateChangedFlags(1);
                AppHelpers.Placeholder(this.state, composer3, b12);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int b13 = ComposerKt.updateChangedFlags(1);
                // Branches 3, 8, 19 and the default use the literal 1 for their divider or spacer
                // composables.
                ComposeHelpers.SectionSpacer(this.state, composer4, b13);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int b14 = ComposerKt.updateChangedFlags(7);
                // Indices 4, 5 and 6 all come from LeaderboardSelectorsKt and share the literal 7.
                LeaderboardSelectorsKt.SelectorSkeleton(this.state, composer5, b14);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int b15 = ComposerKt.updateChangedFlags(7);
                LeaderboardSelectorsKt.SelectorDivider(this.state, composer6, b15);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int b16 = ComposerKt.updateChangedFlags(7);
                LeaderboardSelectorsKt.SelectorFooter(this.state, composer7, b16);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int b17 = ComposerKt.updateChangedFlags(7);
                io.sentry.config.a_2.r(this.state, composer8, b17);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int b18 = ComposerKt.updateChangedFlags(1);
                ScreenComposablesKt.ScreenDivider(this.state, composer9, b18);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                int b19 = ComposerKt.updateChangedFlags(1);
                // TypefaceSample takes only the modifier, like the composable in every other
                // branch of this class.
                TypefaceFactory.TypefaceSample(this.state, composer10, b19);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                int b20 = ComposerKt.updateChangedFlags(7);
                // Indices 10 and 13 both draw from AppHelpersKt but with different literals, 7 and
                // 1.
                AppHelpersKt.LoadingRow(this.state, composer11, b20);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                int b21 = ComposerKt.updateChangedFlags(1);
                // Placeholder-style branches differ in literal: 2 and 11 use 1, while 12 and 20
                // use 7.
                ScreenComposables.ScreenPlaceholder(this.state, composer12, b21);
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                int b22 = ComposerKt.updateChangedFlags(7);
                AvatarRow.AvatarPlaceholder(this.state, composer13, b22);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                int b23 = ComposerKt.updateChangedFlags(1);
                AppHelpersKt.LoadingBox(this.state, composer14, b23);
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                int b24 = ComposerKt.updateChangedFlags(1);
                // Branches 14 to 18 all come from the account.edit package; 14 and 18 use 1, 15
                // and 16 use 7, and 17 uses 439.
                MapMarkerComposable.MapMarker(this.state, composer15, b24);
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                int b25 = ComposerKt.updateChangedFlags(7);
                LobbyComposables.LobbyHeader(this.state, composer16, b25);
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                int b26 = ComposerKt.updateChangedFlags(7);
                IxveLioContent.IxveLio(this.state, composer17, b26);
                break;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                int b27 = ComposerKt.updateChangedFlags(439);
                // This is the only branch built from 439; move the literal with the call if this
                // branch is reordered.
                AccountEditScreensKt.AccountEditHeader(this.state, composer18, b27);
                break;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                int b28 = ComposerKt.updateChangedFlags(1);
                DeviceScreensKt.DeviceList(this.state, composer19, b28);
                break;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                int b29 = ComposerKt.updateChangedFlags(1);
                CommunityHelpersKt.CommunityDivider(this.state, composer20, b29);
                break;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                int b30 = ComposerKt.updateChangedFlags(7);
                ProfileComposables.ProfilePlaceholder(this.state, composer21, b30);
                break;
            default:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                // Reached for 21 and for every index outside 0 to 20.
                int b31 = ComposerKt.updateChangedFlags(1);
                CourseComposablesKt.CourseDivider(this.state, composer22, b31);
                break;
        }
        // Each branch that completes breaks to this one Unit return.
        return Unit.INSTANCE;
    }
}
