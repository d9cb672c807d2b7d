/*
 * Holds a profile screen's state, forty-one callbacks and a modifier, and passes them to
 * ProfileScreenContentKt.ProfileScreenContent whenever it is invoked as a two-argument function.
 * The constructor copies each argument into the final field at the same position. invoke passes
 * those fields on in that same order and adds the Composer taken from its first argument and a
 * value from ComposerKt.updateChangedFlags(1). No field is reassigned after construction, so every
 * invocation passes the same state and the same handlers.
 */
package app.navigation5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.modifier.ComposeModifier;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerKt;

import com.fenvilin.android.screens.profile.ProfileScreenContentKt;

import kotlin.Unit;

public final class ProfileContentLambda implements Function2 {
    /**
     * Goes first to ProfileScreenContent. The reference is stored as given, so a null here reaches
     * that call unchanged.
     */
    public final HasAccountScreenState state;
    /**
     * No-argument handler (Function0). Thirty-two of the callback fields are Function0 and nine
     * are Function1. Each one is filled from the constructor parameter at the same position.
     */
    public final Function0 onBackClick;
    /**
     * One-argument handler (Function1). Because the raw type is used, nothing in this class checks
     * what type the argument has.
     */
    public final Function1 onPhotoChange;
    public final Function1 onNameChange;
    public final Function1 onBioChange;
    public final Function1 onLocationChange;
    public final Function1 onWebsiteChange;
    public final Function0 onShowPhotoSheet;
    public final Function1 onPrivacyChange;
    public final Function0 onEditClick;
    public final Function0 onShareClick;
    public final Function0 onFollowClick;
    public final Function1 onTabSelected;
    public final Function0 onRefresh;
    public final Function0 onLogout;
    public final Function0 onDeleteAccount;
    public final Function0 onRetry;
    public final Function0 onScrollToTop;
    public final Function0 onConnectClick;
    public final Function0 onInviteClick;
    public final Function0 onDismissBanner;
    public final Function0 onCreatePost;
    public final Function1 onStatusChange;
    public final Function0 onRatingsClick;
    public final Function0 onHistoryClick;
    public final Function0 onStatsClick;
    public final Function0 onAchievementsClick;
    public final Function0 onCourseClick;
    public final Function0 onSettingsTap;
    public final Function0 onNotificationsTap;
    public final Function0 onPrivacyTap;
    public final Function0 onHelpTap;
    public final Function1 onVisibilityChange;
    public final Function0 onPhotoTap;
    public final Function0 onBadgesTap;
    public final Function0 onProTap;
    public final Function0 onPlayersTap;
    public final Function0 onHoleTap;
    public final Function0 onSearchTap;
    public final Function0 onFilterTap;
    public final Function0 onSortTap;
    public final Function0 onExportTap;
    /**
     * Passed after the last callback and just before the Composer and the flag value.
     */
    public final ComposeModifier modifier;

    /**
     * Parameters are positional and most share the types Function0 or Function1, so
     * swapping two still compiles but wires the wrong handler. Keep this order, the assignment
     * order below and the forwarding order in invoke identical.
     */
    public ProfileContentLambda(
            HasAccountScreenState hasAccountScreenState,
            Function0 actionCallback,
            Function1 valueCallback,
            Function1 valueCallback2,
            Function1 valueCallback3,
            Function1 valueCallback4,
            Function1 valueCallback5,
            Function0 actionCallback2,
            Function1 valueCallback6,
            Function0 actionCallback3,
            Function0 actionCallback4,
            Function0 actionCallback5,
            Function1 valueCallback7,
            Function0 actionCallback6,
            Function0 actionCallback7,
            Function0 actionCallback8,
            Function0 actionCallback9,
            Function0 actionCallback10,
            Function0 actionCallback11,
            Function0 actionCallback12,
            Function0 actionCallback13,
            Function0 actionCallback14,
            Function1 valueCallback8,
            Function0 actionCallback15,
            Function0 actionCallback16,
            Function0 actionCallback17,
            Function0 actionCallback18,
            Function0 actionCallback19,
            Function0 actionCallback20,
            Function0 actionCallback21,
            Function0 actionCallback22,
            Function0 actionCallback23,
            Function1 valueCallback9,
            Function0 actionCallback24,
            Function0 actionCallback25,
            Function0 actionCallback26,
            Function0 actionCallback27,
            Function0 actionCallback28,
            Function0 actionCallback29,
            Function0 actionCallback30,
            Function0 actionCallback31,
            Function0 actionCallback32,
            ComposeModifier composeModifier,
            int i) {
        // Each parameter lands in the field at the same position. For example, valueCallback2 is
        // the fourth parameter; it becomes onNameChange, the fourth field, and invoke passes it as
        // the fourth argument.
        this.state = hasAccountScreenState;
        this.onBackClick = actionCallback;
        this.onPhotoChange = valueCallback;
        this.onNameChange = valueCallback2;
        this.onBioChange = valueCallback3;
        this.onLocationChange = valueCallback4;
        this.onWebsiteChange = valueCallback5;
        this.onShowPhotoSheet = actionCallback2;
        this.onPrivacyChange = valueCallback6;
        this.onEditClick = actionCallback3;
        this.onShareClick = actionCallback4;
        this.onFollowClick = actionCallback5;
        this.onTabSelected = valueCallback7;
        this.onRefresh = actionCallback6;
        this.onLogout = actionCallback7;
        this.onDeleteAccount = actionCallback8;
        this.onRetry = actionCallback9;
        this.onScrollToTop = actionCallback10;
        this.onConnectClick = actionCallback11;
        this.onInviteClick = actionCallback12;
        this.onDismissBanner = actionCallback13;
        this.onCreatePost = actionCallback14;
        this.onStatusChange = valueCallback8;
        this.onRatingsClick = actionCallback15;
        this.onHistoryClick = actionCallback16;
        this.onStatsClick = actionCallback17;
        this.onAchievementsClick = actionCallback18;
        this.onCourseClick = actionCallback19;
        this.onSettingsTap = actionCallback20;
        this.onNotificationsTap = actionCallback21;
        this.onPrivacyTap = actionCallback22;
        this.onHelpTap = actionCallback23;
        this.onVisibilityChange = valueCallback9;
        this.onPhotoTap = actionCallback24;
        this.onBadgesTap = actionCallback25;
        this.onProTap = actionCallback26;
        this.onPlayersTap = actionCallback27;
        this.onHoleTap = actionCallback28;
        this.onSearchTap = actionCallback29;
        this.onFilterTap = actionCallback30;
        this.onSortTap = actionCallback31;
        this.onExportTap = actionCallback32;
        this.modifier = composeModifier;
    }

    /**
     * Unlike the other lambdas in this package, there is no branch that tests the second argument.
     * Every call therefore forwards the full content.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        // Computed from the constant 1 on each call, not from the second argument.
        int mask0 = ComposerKt.updateChangedFlags(1);
        // Arguments are positional: state, then the forty-one callbacks in field order, then the
        // modifier, and the Composer and mask0 last. Moving any two arguments of the same Function
        // type still compiles but routes events to the wrong handler.
        ProfileScreenContentKt.ProfileScreenContent(
                this.state,
                this.onBackClick,
                this.onPhotoChange,
                this.onNameChange,
                this.onBioChange,
                this.onLocationChange,
                this.onWebsiteChange,
                this.onShowPhotoSheet,
                this.onPrivacyChange,
                this.onEditClick,
                this.onShareClick,
                this.onFollowClick,
                this.onTabSelected,
                this.onRefresh,
                this.onLogout,
                this.onDeleteAccount,
                this.onRetry,
                this.onScrollToTop,
                this.onConnectClick,
                this.onInviteClick,
                this.onDismissBanner,
                this.onCreatePost,
                this.onStatusChange,
                this.onRatingsClick,
                this.onHistoryClick,
                this.onStatsClick,
                this.onAchievementsClick,
                this.onCourseClick,
                this.onSettingsTap,
                this.onNotificationsTap,
                this.onPrivacyTap,
                this.onHelpTap,
                this.onVisibilityChange,
                this.onPhotoTap,
                this.onBadgesTap,
                this.onProTap,
                this.onPlayersTap,
                this.onHoleTap,
                this.onSearchTap,
                this.onFilterTap,
                this.onSortTap,
                this.onExportTap,
                this.modifier,
                composer,
                mask0
        );
        // Function2 requires a return value, so Unit is returned after the content call.
        return Unit.INSTANCE;
    }
}
