/*
 * Holds up to five captured arguments and a flags int, and when invoked with a Composer and an
 * Integer, calls the one composable target that switchCase selects, so the same call can be
 * repeated later with the same inputs. Each constructor sets everything. It writes the five Object
 * slots and changedFlags, and either takes switchCase as a parameter or fixes it to 2, 22 or 28.
 * invoke only switches on switchCase and delegates to a private handler, which casts the slots to
 * the types its target expects and makes the call. Slot types are not checked until invoke runs,
 * so a constructor paired with the wrong case fails there with a ClassCastException. Most handlers
 * return Unit; cases 21 to 23 return the callee's own result.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import coil3.compose.AsyncImagePainter;

import com.fenvilin.android.screens.tour.RenleTraFeatures;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import app.navigation3.MainNavigationBarState;

import app.ui.celebration.LoginHelpViewState;

import app.ui.compose5.ComposeScreensKt;

import app.ui.ComposeScreens;

import app.compose.helpers.ComposeHelpers;

import app.coursesearch.state.CourseSearchFilterBarKt;

import app.coursesearch.state.CourseSearchFilterBarState;

import app.pririLia.PririLiaDialogState;

import imagemodel.ImagePainterComposables;

import vellatec.VellaTecState;

import app.ui.dialogs.StepCountingPromptDialogState;

import community.CommunityFindProfileDialogState;

import app.chart.CursorColumns;

import app.scoring.dialogs.FinishActivityRoundDialogState;

import app.ui.helpers2.UiHelpers;

import app.screens.actions.ShareImageDialogState;

import app.screenevent.StoreReviewsScreenState;

import app.streak.StreakScreenState;

import app.context.NavigationScreens;

import app.renletra.ui.RenleTraComposables;

import app.scoring3.ScoringHoleDetailsRowState;

import app.actions.ComposeUtils;

import app.actions.ComposeUtils2;

import app.ui.upgrade.UpgradeScreenState;

import app.leaderboard2.LayoutLeaderboardScreenState;

import app.ui.util.UiUtils;

import app.photogallery.GenericPhotoGalleryScreenState;

import app.photogallery.PhotoGalleryViewModel;

import com.fenvilin.android.activities.gallery.PhotoGalleryScreens;

import r3.D_2;

import app.records.ui.RecordsLeaderboardScreenState;

import app.scoring.state.ScoringStatsSectionState;

import leaderboard.longestthrows.LongestThrowsLeaderboardScreenState;

import app.stores.filters.SharedUtils;

import app.events.report.ReportEventBottomSheetState;

import com.fenvilin.android.ui.sheets.label.SelectLabelsBottomSheetKt;

import com.fenvilin.android.ui.sheets.label.SelectLabelsBottomSheetViewModel;

/**
 * Every field is final, so once built a wrapper can be invoked any number of times and each call
 * repeats the same target with the same captured slots and flags.
 */
public final class ComposableCallWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 28 each reach their own handler in invoke; every other value, negatives
     * included, falls to handleCase29 through the default branch.
     */
    public final int switchCase;
    /**
     * Slot names do not give the target's parameter order; each handler chooses which slot feeds
     * which parameter, e.g. handleCase0 passes firstArg, secondArg, fourthArg, thirdArg, fifthArg
     * in that order.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Forwarded to every target. The Unit-returning handlers pass it with bit 0 forced on (6
     * becomes 7, 7 stays 7), while cases 21 to 23 pass it unmodified next to the invoke-time int.
     */
    public final int changedFlags;

    /**
     * Flags come first in this overload; secondArg and fourthArg are typed Function0 and thirdArg
     * Function1, which fits the casts in cases such as 0, 7, 16 and 19.
     */
    public ComposableCallWrapper(int changedFlags, int switchCase,
                                kotlin.jvm.functions.Function0 secondArg, kotlin.jvm.functions.Function0 fourthArg,
                                kotlin.jvm.functions.Function1 thirdArg, Object firstArg, Object fifthArg) {
        this.switchCase = switchCase;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchCase to 2, and its parameter types match the slot casts in handleCase2 exactly,
     * so those casts succeed for wrappers built here.
     */
    public ComposableCallWrapper(androidx.compose.animation.q firstArg, holes.HoleThrowList secondArg,
                                badges.BadgeActions fourthArg, navigation.NavigationState fifthArg,
                                kotlin.jvm.functions.Function1 thirdArg, int changedFlags) {
        this.switchCase = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order follows the slot numbers. Only secondArg and thirdArg are typed, so the
     * other slots are checked only when the selected handler casts them.
     */
    public ComposableCallWrapper(Object firstArg, kotlin.jvm.functions.Function0 secondArg,
                                kotlin.jvm.functions.Function1 thirdArg, Object fourthArg,
                                Object fifthArg, int changedFlags,
                                int switchCase) {
        this.switchCase = switchCase;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Maps each parameter to the same-named slot, typing thirdArg as Function1 and secondArg as
     * Function0; fourthArg and fifthArg receive kotlin.d_2 values.
     */
    public ComposableCallWrapper(Object firstArg, kotlin.jvm.functions.Function1 thirdArg,
                                kotlin.jvm.functions.Function0 secondArg, kotlin.d_2 fifthArg,
                                kotlin.d_2 fourthArg, int changedFlags,
                                int switchCase) {
        this.switchCase = switchCase;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Same name-to-slot mapping as above, but here secondArg takes a kotlin.d_2 and both thirdArg
     * and fifthArg take a Function1.
     */
    public ComposableCallWrapper(Object firstArg, kotlin.jvm.functions.Function1 thirdArg, 
                                kotlin.jvm.functions.Function1 fifthArg, kotlin.d_2 secondArg,
                                Object fourthArg, int changedFlags, int switchCase) {
        this.switchCase = switchCase;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Positions 2 and 3 feed fourthArg and secondArg here, but secondArg and fourthArg in the next
     * overload. Java picks this one when the third argument's static type is Function0, since it
     * is more specific, so the static type decides which slot each value lands in.
     */
    public ComposableCallWrapper(Object firstArg, Object fourthArg,
                                kotlin.jvm.functions.Function0 secondArg, Object thirdArg,
                                Object fifthArg, int changedFlags, int switchCase) {
        this.switchCase = switchCase;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The fully untyped overload, chosen when the third argument is statically not a Function0.
     * Position 2 goes to secondArg and position 3 to fourthArg, the reverse of the overload above.
     */
    public ComposableCallWrapper(Object firstArg, Object secondArg, Object fourthArg,
                                Object thirdArg, Object fifthArg, int changedFlags,
                                int switchCase) {
        this.switchCase = switchCase;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchCase to 28, and the parameter types match every slot cast in handleCase28, so
     * those casts succeed for wrappers built here.
     */
    public ComposableCallWrapper(MainNavigationBarState firstArg, navigation.NavigationState fourthArg,
                                kotlin.jvm.functions.Function2 thirdArg, kotlin.jvm.functions.Function0 secondArg,
                                ui.ComposeModifier fifthArg, int changedFlags) {
        this.switchCase = 28;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchCase to 22. The types match handleCase22's casts, and that target receives
     * changedFlags unmodified plus the invoke-time int.
     */
    public ComposableCallWrapper(ui.ComposeModifier firstArg, Avatar fourthArg,
                                String thirdArg, String fifthArg,
                                kotlin.jvm.functions.Function0 secondArg, int changedFlags) {
        this.switchCase = 22;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    // Re-runs the composable selected by switchCase with the captured arguments.
    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // The switch only selects a handler. A switchCase outside 0 to 28 surfaces only inside
        // handleCase29, and then only if the slots fail its casts.
        switch (switchCase) {
            case 0:
                return handleCase0(composerParam, changedParam);
            case 1:
                return handleCase1(composerParam, changedParam);
            case 2:
                return handleCase2(composerParam, changedParam);
            case 3:
                return handleCase3(composerParam, changedParam);
            case 4:
                return handleCase4(composerParam, changedParam);
            case 5:
                return handleCase5(composerParam, changedParam);
            case 6:
                return handleCase6(composerParam, changedParam);
            case 7:
                return handleCase7(composerParam, changedParam);
            case 8:
                return handleCase8(composerParam, changedParam);
            case 9:
                return handleCase9(composerParam, changedParam);
            case 10:
                return handleCase10(composerParam, changedParam);
            case 11:
                return handleCase11(composerParam, changedParam);
            case 12:
                return handleCase12(composerParam, changedParam);
            case 13:
                return handleCase13(composerParam, changedParam);
            case 14:
                return handleCase14(composerParam, changedParam);
            case 15:
                return handleCase15(composerParam, changedParam);
            case 16:
                return handleCase16(composerParam, changedParam);
            case 17:
                return handleCase17(composerParam, changedParam);
            case 18:
                return handleCase18(composerParam, changedParam);
            case 19:
                return handleCase19(composerParam, changedParam);
            case 20:
                return handleCase20(composerParam, changedParam);
            case 21:
                return handleCase21(composerParam, changedParam);
            case 22:
                return handleCase22(composerParam, changedParam);
            case 23:
                return handleCase23(composerParam, changedParam);
            case 24:
                return handleCase24(composerParam, changedParam);
            case 25:
                return handleCase25(composerParam, changedParam);
            case 26:
                return handleCase26(composerParam, changedParam);
            case 27:
                return handleCase27(composerParam, changedParam);
            case 28:
                return handleCase28(composerParam, changedParam);
            default:
                return handleCase29(composerParam, changedParam);
        }
    }

    /**
     * Order is first, second, fourth, third, fifth (state, two Function0, two Function1).
     * changedParam is unboxed only so that a null or non-Integer value throws; its number is
     * dropped and the call uses changedFlags from construction instead.
     */
    private Object handleCase0(Object composerParam, Object changedParam) {
        ScreenState state = (ScreenState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function1 value1 = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function1 value2 = (kotlin.jvm.functions.Function1) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        // Bit 0 of changedFlags is set before the value goes through b0.b_2.s, e.g. 4 becomes 5.
        // Every Unit-returning handler repeats this pattern.
        ComposeScreensKt.LoginForm(state, action1, action2, value1, value2, composer,
                b0.b_2.s(changedFlags | 1));
        // The target's result is not used, and Function2.invoke must return an Object, so Unit is
        // returned.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Order is first, third, second, fourth, fifth: the lone Function1 from thirdArg is passed
     * second, ahead of the three Function0 actions.
     */
    private Object handleCase1(Object composerParam, Object changedParam) {
        LoginHelpViewState state = (LoginHelpViewState) firstArg;
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        app.ui3.AppHelpers.AuthScreen(state, value, action1, action2, action3, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Built by the fixed-case-2 constructor. Order is first, second, fourth, fifth, third, so the
     * Function1 from thirdArg is the last argument before the composer. getClass() on the unboxed
     * Integer throws on null just as intValue() would.
     */
    private Object handleCase2(Object composerParam, Object changedParam) {
        androidx.compose.animation.q state = (androidx.compose.animation.q) firstArg;
        holes.HoleThrowList holeThrowList = (holes.HoleThrowList) secondArg;
        badges.BadgeActions badgeActions = (badges.BadgeActions) fourthArg;
        navigation.NavigationState navigationState = (navigation.NavigationState) fifthArg;
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) thirdArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        ComposeScreens.PlayerListContent(state, holeThrowList, badgeActions, navigationState, value, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Order follows first, third, second, fourth, fifth; fifthArg must hold a ui.ComposeModifier.
     */
    private Object handleCase3(Object composerParam, Object changedParam) {
        pools.PoolCheckInOptions state = (pools.PoolCheckInOptions) firstArg;
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        ComposeHelpers.DivisionPickerDialog(state, value, action1, action2, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Order is first, third, second, fifth, fourth: fifthArg is passed before fourthArg, and both
     * must be Function1.
     */
    private Object handleCase4(Object composerParam, Object changedParam) {
        CourseSearchFilterBarState state = (CourseSearchFilterBarState) firstArg;
        kotlin.jvm.functions.Function1 value1 = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function1 value2 = (kotlin.jvm.functions.Function1) fifthArg;
        kotlin.jvm.functions.Function1 value3 = (kotlin.jvm.functions.Function1) fourthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        CourseSearchFilterBarKt.CourseSearchFilterBar(state, value1, action, value2, value3, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * All four callback slots must hold a Function1, including secondArg, which most other cases
     * cast to Function0. Order is first, third, fifth, second, fourth.
     */
    private Object handleCase5(Object composerParam, Object changedParam) {
        ReportEventBottomSheetState state = (ReportEventBottomSheetState) firstArg;
        kotlin.jvm.functions.Function1 value1 = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function1 value2 = (kotlin.jvm.functions.Function1) fifthArg;
        kotlin.jvm.functions.Function1 value3 = (kotlin.jvm.functions.Function1) secondArg;
        kotlin.jvm.functions.Function1 value4 = (kotlin.jvm.functions.Function1) fourthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        avatars.AvatarComposables.ProfileAvatarSection(state, value1, value2, value3, value4, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes no callbacks: modifier, image painter, String description, content scale and paint
     * state, read in order first, second, fourth, third, fifth.
     */
    private Object handleCase6(Object composerParam, Object changedParam) {
        ui.ComposeModifier modifier = (ui.ComposeModifier) firstArg;
        AsyncImagePainter painter = (AsyncImagePainter) secondArg;
        String contentDescription = (String) fourthArg;
        ui.ContentScaleValue contentScale = (ui.ContentScaleValue) thirdArg;
        painting.ImagePaintState paintState = (painting.ImagePaintState) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        ImagePainterComposables.ImagePainter(modifier, painter, contentDescription, contentScale, paintState, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Uses the same slot layout and order as handleCase0 (first, second, fourth, third, fifth);
     * only the target differs.
     */
    private Object handleCase7(Object composerParam, Object changedParam) {
        VellaTecState state = (VellaTecState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function1 value1 = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function1 value2 = (kotlin.jvm.functions.Function1) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        com.google.android.gms.internal.play_billing.l_2.g(state, action1, action2, value1, value2, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Order is first, second, fourth, third, fifth. Here thirdArg holds the modifier and fifthArg
     * a third Function0.
     */
    private Object handleCase8(Object composerParam, Object changedParam) {
        StepCountingPromptDialogState state = (StepCountingPromptDialogState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) thirdArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        ComposeHelpers.OnboardingDialog(state, action1, action2, modifier, action3, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Order matches the slot numbers; fifthArg must hold a SelectLabelsBottomSheetViewModel and
     * thirdArg a Function1.
     */
    private Object handleCase9(Object composerParam, Object changedParam) {
        holes.HoleThrowList state = (holes.HoleThrowList) firstArg;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) thirdArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fourthArg;
        SelectLabelsBottomSheetViewModel viewModel = (SelectLabelsBottomSheetViewModel) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        SelectLabelsBottomSheetKt.SelectLabelsBottomSheet(state, action, value, modifier, viewModel, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Order matches the slot numbers: state, Function0, Function1, Function0, modifier.
     * handleCase15 uses this same layout.
     */
    private Object handleCase10(Object composerParam, Object changedParam) {
        CommunityFindProfileDialogState state = (CommunityFindProfileDialogState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        CursorColumns.FindProfileDialog(state, action1, value, action2, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Three Function0 callbacks are taken from second, fourth and third in that order, then the
     * modifier from fifthArg. Cases 12, 13, 18 and 27 share this layout with other state types.
     */
    private Object handleCase11(Object composerParam, Object changedParam) {
        PririLiaDialogState state = (PririLiaDialogState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) thirdArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        ComposeHelpers.ParsDialogContent(state, action1, action2, action3, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Uses the same slot layout as handleCase11; only the state type and target differ.
     */
    private Object handleCase12(Object composerParam, Object changedParam) {
        FinishActivityRoundDialogState state = (FinishActivityRoundDialogState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) thirdArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        UiHelpers.RoundActionsDialog(state, action1, action2, action3, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Uses the same slot layout as handleCase11; only the state type and target differ.
     */
    private Object handleCase13(Object composerParam, Object changedParam) {
        ShareImageDialogState state = (ShareImageDialogState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) thirdArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        ComposeScreensKt.ShareOptionsSheet(state, action1, action2, action3, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * fifthArg must hold a Function2 and is passed fourth, before the Function0 from fourthArg.
     * Full order: first, third, second, fifth, fourth.
     */
    private Object handleCase14(Object composerParam, Object changedParam) {
        StoreReviewsScreenState state = (StoreReviewsScreenState) firstArg;
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function2 action2 = (kotlin.jvm.functions.Function2) fifthArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) fourthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        reviews.AvatarRow.ReviewsScreen(state, value, action1, action2, action3, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Order matches the slot numbers, the same layout as handleCase10.
     */
    private Object handleCase15(Object composerParam, Object changedParam) {
        StreakScreenState state = (StreakScreenState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        app.compose.screens.ComposeHelpers.ShareSheet(state, action1, value, action2, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Order matches the slot numbers, with fifthArg a third Function0. handleCase19 shares this
     * layout; here firstArg is cast to app.context.ComposeHelpersKt.
     */
    private Object handleCase16(Object composerParam, Object changedParam) {
        app.context.ComposeHelpersKt state = (app.context.ComposeHelpersKt) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        app.context.AppHelpers.SubscriptionContent(state, action1, value, action2, action3, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * firstArg has the same type as in cases 2, 24 and 25. Order is first, fourth, second, third,
     * fifth, and BadgeActions comes from thirdArg rather than fourthArg as in those cases.
     */
    private Object handleCase17(Object composerParam, Object changedParam) {
        androidx.compose.animation.q state = (androidx.compose.animation.q) firstArg;
        RenleTraFeatures feature = (RenleTraFeatures) fourthArg;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondArg;
        badges.BadgeActions badgeActions = (badges.BadgeActions) thirdArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        RenleTraComposables.RenleTraFeatureCard(state, feature, action, badgeActions, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Uses the same slot layout as handleCase11.
     */
    private Object handleCase18(Object composerParam, Object changedParam) {
        ScoringHoleDetailsRowState state = (ScoringHoleDetailsRowState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) thirdArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        ComposeUtils2.HoleScoreRow(state, action1, action2, action3, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Uses the same slot layout as handleCase16.
     */
    private Object handleCase19(Object composerParam, Object changedParam) {
        UpgradeScreenState state = (UpgradeScreenState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        ComposeUtils.SubscriptionContent(state, action1, value, action2, action3, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Order is first, third, fifth, second, fourth: both Function1 slots go first, then the
     * Function0, then the modifier from fourthArg. Cases 26 and 29 share this layout.
     */
    private Object handleCase20(Object composerParam, Object changedParam) {
        LayoutLeaderboardScreenState state = (LayoutLeaderboardScreenState) firstArg;
        kotlin.jvm.functions.Function1 value1 = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function1 value2 = (kotlin.jvm.functions.Function1) fifthArg;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fourthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        UiUtils.PlayerFilterPanel(state, value1, value2, action, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Unlike the Unit cases, the unboxed int is kept. It is passed with unmodified changedFlags,
     * and the composer sits between the two ints in the argument list.
     */
    private Object handleCase21(Object composerParam, Object changedParam) {
        io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity state = (io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity) firstArg;
        io.intercom.android.sdk.helpcenter.search.ArticleSearchState articleState = (io.intercom.android.sdk.helpcenter.search.ArticleSearchState) fourthArg;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function1 value1 = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function1 value2 = (kotlin.jvm.functions.Function1) fifthArg;
        Composer composer = (Composer) composerParam;
        int changedValue = ((Integer) changedParam).intValue();
        // The return value of f becomes invoke's result directly, so what the caller receives
        // depends on that callee rather than always being Unit.
        return io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity.f(state, articleState, action, value1, value2, changedFlags, composer, changedValue);
    }

    /**
     * Reached from the fixed-case-22 constructor. Like handleCase21, it forwards changedFlags as
     * is plus the invoke-time int and returns the callee's result; the two Strings come from
     * thirdArg, then fifthArg.
     */
    private Object handleCase22(Object composerParam, Object changedParam) {
        ui.ComposeModifier modifier = (ui.ComposeModifier) firstArg;
        Avatar avatar = (Avatar) fourthArg;
        String name1 = (String) thirdArg;
        String name2 = (String) fifthArg;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondArg;
        Composer composer = (Composer) composerParam;
        int changedValue = ((Integer) changedParam).intValue();
        // The order here is modifier, avatar, thirdArg String, fifthArg String, action, then
        // flags, composer and the unboxed int.
        return PostActivityV2Kt.b(modifier, avatar, name1, name2, action, changedFlags, composer, changedValue);
    }

    /**
     * Forwards in the same way as handleCase21. The four Function0 callbacks are passed in order
     * second, fourth, third, fifth after the media item.
     */
    private Object handleCase23(Object composerParam, Object changedParam) {
        Answer.MediaAnswer.MediaItem item = (Answer.MediaAnswer.MediaItem) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) thirdArg;
        kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) fifthArg;
        Composer composer = (Composer) composerParam;
        int changedValue = ((Integer) changedParam).intValue();
        // Returns d's result unchanged; no Unit substitution happens on this path.
        return FileActionSheetKt.d(item, action1, action2, action3, action4, changedFlags, composer, changedValue);
    }

    /**
     * Order is first, second, fourth, third, fifth; secondArg must hold a
     * GenericPhotoGalleryScreenState.
     */
    private Object handleCase24(Object composerParam, Object changedParam) {
        androidx.compose.animation.q state = (androidx.compose.animation.q) firstArg;
        GenericPhotoGalleryScreenState galleryState = (GenericPhotoGalleryScreenState) secondArg;
        badges.BadgeActions badgeActions = (badges.BadgeActions) fourthArg;
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) thirdArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        PhotoGalleryScreens.GenericPhotoGalleryScreen(state, galleryState, badgeActions, value, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Slot order matches handleCase24, but thirdArg holds the modifier and fifthArg the view
     * model; secondArg must be a D_2.
     */
    private Object handleCase25(Object composerParam, Object changedParam) {
        androidx.compose.animation.q state = (androidx.compose.animation.q) firstArg;
        D_2 navController = (D_2) secondArg;
        badges.BadgeActions badgeActions = (badges.BadgeActions) fourthArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) thirdArg;
        PhotoGalleryViewModel viewModel = (PhotoGalleryViewModel) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        NavigationScreens.PhotoGalleryNavigation(state, navController, badgeActions, modifier, viewModel, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Uses the same slot layout as handleCase20.
     */
    private Object handleCase26(Object composerParam, Object changedParam) {
        RecordsLeaderboardScreenState state = (RecordsLeaderboardScreenState) firstArg;
        kotlin.jvm.functions.Function1 value1 = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function1 value2 = (kotlin.jvm.functions.Function1) fifthArg;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fourthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        app.compose.screens.ComposeHelpers.RecordFilters(state, value1, value2, action, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Uses the same slot layout as handleCase11.
     */
    private Object handleCase27(Object composerParam, Object changedParam) {
        ScoringStatsSectionState state = (ScoringStatsSectionState) firstArg;
        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) secondArg;
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) fourthArg;
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) thirdArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        scoringstats.ComposeUtils.ScoringStatsSection(state, action1, action2, action3, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reached from the fixed-case-28 constructor. Order is first, fourth, third, second, fifth,
     * with a Function2 taken from thirdArg.
     */
    private Object handleCase28(Object composerParam, Object changedParam) {
        MainNavigationBarState state = (MainNavigationBarState) firstArg;
        navigation.NavigationState navigationState = (navigation.NavigationState) fourthArg;
        kotlin.jvm.functions.Function2 value = (kotlin.jvm.functions.Function2) thirdArg;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fifthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        NavigationScreens.MainNavigation(state, navigationState, value, action, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Also the target of the default branch, so every switchCase outside 0 to 28 ends here. Its
     * slot layout is the same as handleCase20.
     */
    private Object handleCase29(Object composerParam, Object changedParam) {
        LongestThrowsLeaderboardScreenState state = (LongestThrowsLeaderboardScreenState) firstArg;
        kotlin.jvm.functions.Function1 value1 = (kotlin.jvm.functions.Function1) thirdArg;
        kotlin.jvm.functions.Function1 value2 = (kotlin.jvm.functions.Function1) fifthArg;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondArg;
        ui.ComposeModifier modifier = (ui.ComposeModifier) fourthArg;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        SharedUtils.LeaderboardFilterBar(state, value1, value2, action, modifier, composer,
                b0.b_2.s(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
