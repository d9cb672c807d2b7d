package app.navigation5;

import app.functions.ActionCallback;
import app.functions.TwoArgAction;
import app.functions.ValueCallback;
import app.modifier.ComposeModifier;
import app.runtime.Composer;
import app.runtime.ComposerKt;

import com.fenvilin.android.screens.profile.ProfileScreenContentKt;

import kotlin.Unit;

/**
 * Captures the screen state and every callback so ProfileScreenContent can be called again with
 * identical arguments each time this is invoked.
 */
public final class ProfileContentLambda implements TwoArgAction {
    public final HasAccountScreenState state;
    public final ActionCallback onBackClick;
    public final ValueCallback onPhotoChange;
    public final ValueCallback onNameChange;
    public final ValueCallback onBioChange;
    public final ValueCallback onLocationChange;
    public final ValueCallback onWebsiteChange;
    public final ActionCallback onShowPhotoSheet;
    public final ValueCallback onPrivacyChange;
    public final ActionCallback onEditClick;
    public final ActionCallback onShareClick;
    public final ActionCallback onFollowClick;
    public final ValueCallback onTabSelected;
    public final ActionCallback onRefresh;
    public final ActionCallback onLogout;
    public final ActionCallback onDeleteAccount;
    public final ActionCallback onRetry;
    public final ActionCallback onScrollToTop;
    public final ActionCallback onConnectClick;
    public final ActionCallback onInviteClick;
    public final ActionCallback onDismissBanner;
    public final ActionCallback onCreatePost;
    public final ValueCallback onStatusChange;
    public final ActionCallback onRatingsClick;
    public final ActionCallback onHistoryClick;
    public final ActionCallback onStatsClick;
    public final ActionCallback onAchievementsClick;
    public final ActionCallback onCourseClick;
    public final ActionCallback onSettingsTap;
    public final ActionCallback onNotificationsTap;
    public final ActionCallback onPrivacyTap;
    public final ActionCallback onHelpTap;
    public final ValueCallback onVisibilityChange;
    public final ActionCallback onPhotoTap;
    public final ActionCallback onBadgesTap;
    public final ActionCallback onProTap;
    public final ActionCallback onPlayersTap;
    public final ActionCallback onHoleTap;
    public final ActionCallback onSearchTap;
    public final ActionCallback onFilterTap;
    public final ActionCallback onSortTap;
    public final ActionCallback onExportTap;
    public final ComposeModifier modifier;

    /**
     * Parameters are positional and most share the types ActionCallback or ValueCallback, so
     * swapping two still compiles but wires the wrong handler. Keep this order, the assignment
     * order below and the forwarding order in invoke identical.
     */
    public ProfileContentLambda(
            HasAccountScreenState hasAccountScreenState,
            ActionCallback actionCallback,
            ValueCallback valueCallback,
            ValueCallback valueCallback2,
            ValueCallback valueCallback3,
            ValueCallback valueCallback4,
            ValueCallback valueCallback5,
            ActionCallback actionCallback2,
            ValueCallback valueCallback6,
            ActionCallback actionCallback3,
            ActionCallback actionCallback4,
            ActionCallback actionCallback5,
            ValueCallback valueCallback7,
            ActionCallback actionCallback6,
            ActionCallback actionCallback7,
            ActionCallback actionCallback8,
            ActionCallback actionCallback9,
            ActionCallback actionCallback10,
            ActionCallback actionCallback11,
            ActionCallback actionCallback12,
            ActionCallback actionCallback13,
            ActionCallback actionCallback14,
            ValueCallback valueCallback8,
            ActionCallback actionCallback15,
            ActionCallback actionCallback16,
            ActionCallback actionCallback17,
            ActionCallback actionCallback18,
            ActionCallback actionCallback19,
            ActionCallback actionCallback20,
            ActionCallback actionCallback21,
            ActionCallback actionCallback22,
            ActionCallback actionCallback23,
            ValueCallback valueCallback9,
            ActionCallback actionCallback24,
            ActionCallback actionCallback25,
            ActionCallback actionCallback26,
            ActionCallback actionCallback27,
            ActionCallback actionCallback28,
            ActionCallback actionCallback29,
            ActionCallback actionCallback30,
            ActionCallback actionCallback31,
            ActionCallback actionCallback32,
            ComposeModifier composeModifier,
            int i) {
        // Each field is set once here and never reassigned, so invoke always forwards the
        // callbacks given at construction.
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used; the second argument is ignored.
        Composer composer = (Composer) obj;
        // Computed from a constant, so the flags never depend on the captured fields or on the
        // second argument.
        int mask0 = ComposerKt.updateChangedFlags(1);
        // Arguments must follow ProfileScreenContent's parameter order exactly, with the composer
        // and the flags always last.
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
        // TwoArgAction requires a return value, so Unit is returned after the content call.
        return Unit.INSTANCE;
    }
}
