/*
 * Replays one of eight row composables when Compose invokes it with a Composer and a changed-flags
 * number. The kind field picks the target and decides how the loosely typed content, action and
 * modifier fields are cast, so a mismatch between kind and the stored objects shows up only at
 * invoke time as a ClassCastException. The six-argument constructor takes kind from the caller,
 * while the two five-argument constructors fix kind at 6 and 4 and type their parameters to match
 * those branches. Every branch passes changedFlags with bit 0 set through updateChangedFlags.
 */
package app.scorecard.details;

import app.scorecard.ui3.RoundDateRowState;
import app.scorecard.ui3.RoundTimeRowState;
import app.stores.filters.ComposeHelpersKt;
import app.ui.helpers.UiUtils;
import app.ui3.AppHelpers;
import app.util3.UiHelpers;
import com.fenvilin.android.screens.more.MoreDrawerKt;
import com.fenvilin.android.ui.scorecard.creation.finalize.RoundRowsKt;
import com.fenvilin.android.ui.scorecard.personalize.ShareWithCommunityToggleState$ToggleSelection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import settings.ScoringSettingsState;

public final class ScorecardRowLambda implements Function2 {
    /**
     * Values 0 to 6 each map to one composable in invoke, and any other value falls through to
     * CheckInCancelSection.
     */
    public final int kind;
    public final Function action;
    public final int changedFlags;
    public final Object content;
    public final boolean enabled;
    public final Object modifier;

    /**
     * Callers must pair kind with content, action and modifier objects of the types that branch
     * casts to; for example, kind 1 needs a RoundDateRowState, a Function1 and a Modifier.
     */
    public ScorecardRowLambda(Object content, boolean enabled, Function action, Object modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ScorecardRowLambda(boolean enabled, Function0 action, Function1 content, Modifier modifier, int changedFlags) {
        // Kind 6 routes to AccountSection, which expects action as an Function0 and content
        // as a Function1.
        this.kind = 6;
        this.enabled = enabled;
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 4 is ShareVisibilityOptions, which takes enabled first, then the toggle selection, a
     * Function1 action and a Modifier.
     */
    public ScorecardRowLambda(boolean enabled, ShareWithCommunityToggleState$ToggleSelection content, Function1 action, Modifier modifier, int changedFlags) {
        this.kind = 4;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 0 is the only branch where modifier must hold a second Function0
                // rather than a Modifier, and content must be an ActivityScoringMode.
                UiUtils.showActivityScoringMode((ActivityScoringMode) this.content, this.enabled, (Function0) this.action, (Function0) this.modifier, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                RoundRowsKt.DateSection((RoundDateRowState) this.content, this.enabled, (Function1) this.action, (Modifier) this.modifier, composer2, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // TimeSection is the only target whose action must be a Function2.
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                RoundRowsKt.TimeSection((RoundTimeRowState) this.content, this.enabled, (Function2) this.action, (Modifier) this.modifier, composer3, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                AppHelpers.OptionCard((ScoringSettingsState) this.content, this.enabled, (Function1) this.action, (Modifier) this.modifier, composer4, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).getClass();
                ComposeHelpersKt.ShareVisibilityOptions(this.enabled, (ShareWithCommunityToggleState$ToggleSelection) this.content, (Function1) this.action, (Modifier) this.modifier, composer5, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 4 and 5 share the toggle-selection content type but differ in argument order
            // and action arity: ShareOptionRow takes the content first and a Function0 action.
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).getClass();
                ComposeHelpersKt.ShareOptionRow((ShareWithCommunityToggleState$ToggleSelection) this.content, this.enabled, (Function0) this.action, (Modifier) this.modifier, composer6, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).getClass();
                MoreDrawerKt.AccountSection(this.enabled, (Function0) this.action, (Function1) this.content, (Modifier) this.modifier, composer7, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kind 7 and every value outside 0 to 6 land here, so content must then be a String
            // and action a Function0.
            default:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).getClass();
                UiHelpers.CheckInCancelSection((String) this.content, this.enabled, (Function0) this.action, (Modifier) this.modifier, composer8, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
