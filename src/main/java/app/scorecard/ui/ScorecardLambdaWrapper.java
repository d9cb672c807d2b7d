/*
 * Packs every argument of one of two screen composables into a single two-argument callback, then
 * replays that call when invoked with a composer. The constructor used fixes kind: the first
 * builds the scorecard form (kind 0) and the second the check-in form (kind 1). invoke reads kind,
 * casts the shared slots back to what that constructor stored, and calls ScoreCardScreen or
 * CheckInScreen with the arguments in their original order. All fields are final, so repeated
 * invocations pass the same references.
 */
package app.scorecard.ui;

import app.melleno.MelleNoScreenState;

public final class ScorecardLambdaWrapper implements callbacks.TwoArgAction {
    /**
     * Only the two constructors set this, to 0 or 1. invoke sends 0 to the scorecard screen and
     * any other value to the check-in screen.
     */
    public final int kind;
    /**
     * These are typed Object so each form can store different things. Kind 0 keeps the animation
     * scope, navigation lambda and badge actions here. Kind 1 keeps the screen state in the first
     * slot and reuses the other two for its feedback and last-minute-registration callbacks.
     */
    public final Object primaryState, secondaryState, tertiaryState;
    public final callbacks.ValueCallback titleFn;
    public final callbacks.ActionCallback leadingFn, trailingFn, actionFn;
    /**
     * Holds the content lambda for kind 0 but the fee-info callback for kind 1, and invoke casts
     * it back to whichever type was stored.
     */
    public final kotlin.Function contentFn;
    public final callbacks.ActionCallback footerFn;
    public final callbacks.ValueCallback fieldFn, scoreFn, nameFn, labelFn, playerFn;
    /**
     * For kind 0 these carry composable slots. For kind 1, middleSlot holds the check-in-complete
     * callback and lowerSlot the push-permission request.
     */
    public final kotlin.Function middleSlot, lowerSlot;
    public final callbacks.ValueCallback qualifier;
    /**
     * Kind 1 stores its show-modal callback here instead of a composable slot.
     */
    public final kotlin.Function bottomSlot;
    public final callbacks.ActionCallback headerFn;
    public final callbacks.ValueCallback selectHandler, toggleHandler;
    /**
     * Kind 0 stores an extra composable slot here and kind 1 stores the modifier, which is why the
     * field is Object.
     */
    public final Object extraContent;
    public final callbacks.ActionCallback confirmAction, cancelAction, dismissAction;
    public final callbacks.ValueCallback updateHandler;
    public final callbacks.ActionCallback backAction, shareAction, retryAction, helpAction, closeAction;
    /**
     * The changed mask supplied by the caller. invoke sets its lowest bit before forwarding it.
     */
    public final int flags;

    // Scorecard variant (kind=0)
    public ScorecardLambdaWrapper(
            androidx.compose.animation.q animatedVisibilityScope,
            NavGraphLambda navGraphLambda,
            badges.BadgeActions badgeActions,
            callbacks.ValueCallback titleFn,
            callbacks.ActionCallback leadingFn,
            callbacks.ActionCallback trailingFn,
            callbacks.ActionCallback actionFn,
            callbacks.TwoArgAction contentFn,
            callbacks.ActionCallback footerFn,
            callbacks.ValueCallback fieldFn,
            callbacks.ValueCallback scoreFn,
            callbacks.ValueCallback nameFn,
            callbacks.ValueCallback labelFn,
            callbacks.ValueCallback playerFn,
            callbacks.TwoArgAction middleSlot,
            callbacks.TwoArgAction lowerSlot,
            callbacks.ValueCallback qualifier,
            callbacks.TwoArgAction bottomSlot,
            callbacks.ActionCallback headerFn,
            callbacks.ValueCallback selectHandler,
            callbacks.ValueCallback toggleHandler,
            callbacks.TwoArgAction extraContent,
            callbacks.ActionCallback confirmAction,
            callbacks.ActionCallback cancelAction,
            callbacks.ActionCallback dismissAction,
            callbacks.ValueCallback updateHandler,
            callbacks.ActionCallback backAction,
            callbacks.ActionCallback shareAction,
            callbacks.ActionCallback retryAction,
            callbacks.ActionCallback helpAction,
            callbacks.ActionCallback closeAction,
            int flags
    ) {
        // Fixing kind here is what keeps the casts in invoke in line with what this constructor
        // stored.
        this.kind = 0;
        // The three state parameters have unrelated types, so they share the Object slots and are
        // cast back in case 0.
        this.primaryState = animatedVisibilityScope;
        this.secondaryState = navGraphLambda;
        this.tertiaryState = badgeActions;
        this.titleFn = titleFn;
        this.leadingFn = leadingFn;
        this.trailingFn = trailingFn;
        this.actionFn = actionFn;
        this.contentFn = contentFn;
        this.footerFn = footerFn;
        this.fieldFn = fieldFn;
        this.scoreFn = scoreFn;
        this.nameFn = nameFn;
        this.labelFn = labelFn;
        this.playerFn = playerFn;
        this.middleSlot = middleSlot;
        this.lowerSlot = lowerSlot;
        this.qualifier = qualifier;
        this.bottomSlot = bottomSlot;
        this.headerFn = headerFn;
        this.selectHandler = selectHandler;
        this.toggleHandler = toggleHandler;
        // A composable slot stored untyped, to be cast back to TwoArgAction in invoke.
        this.extraContent = extraContent;
        this.confirmAction = confirmAction;
        this.cancelAction = cancelAction;
        this.dismissAction = dismissAction;
        this.updateHandler = updateHandler;
        this.backAction = backAction;
        this.shareAction = shareAction;
        this.retryAction = retryAction;
        this.helpAction = helpAction;
        this.closeAction = closeAction;
        this.flags = flags;
    }

    // CheckIn variant (kind=1)
    public ScorecardLambdaWrapper(
            MelleNoScreenState melleNoScreenState,
            callbacks.ActionCallback leadingFn,
            callbacks.ActionCallback trailingFn,
            callbacks.ActionCallback actionFn,
            callbacks.ValueCallback titleFn,
            callbacks.ActionCallback footerFn,
            callbacks.ActionCallback headerFn,
            callbacks.ValueCallback fieldFn,
            callbacks.ValueCallback scoreFn,
            callbacks.ValueCallback nameFn,
            callbacks.ValueCallback labelFn,
            callbacks.ActionCallback confirmAction,
            callbacks.ActionCallback cancelAction,
            callbacks.ActionCallback dismissAction,
            callbacks.ValueCallback playerFn,
            callbacks.ValueCallback qualifier,
            callbacks.ActionCallback backAction,
            callbacks.ActionCallback shareAction,
            callbacks.ActionCallback retryAction,
            callbacks.ValueCallback selectHandler,
            callbacks.ActionCallback helpAction,
            callbacks.ValueCallback toggleHandler,
            callbacks.ActionCallback closeAction,
            callbacks.ActionCallback onGiveFeedback,
            callbacks.ActionCallback onLastMinuteRegister,
            callbacks.ActionCallback onFeeInfoClick,
            callbacks.ActionCallback onCheckInComplete,
            callbacks.ActionCallback onRequestPushPermissions,
            callbacks.ValueCallback updateHandler,
            callbacks.ActionCallback onShowModal,
            ui.ComposeModifier modifier,
            int flags
    ) {
        // The check-in form has more callbacks than dedicated fields, so the extra ones are parked
        // in slots that kind 0 uses for state and composable content.
        this.kind = 1;
        this.primaryState = melleNoScreenState;
        this.leadingFn = leadingFn;
        this.trailingFn = trailingFn;
        this.actionFn = actionFn;
        this.titleFn = titleFn;
        this.footerFn = footerFn;
        this.headerFn = headerFn;
        this.fieldFn = fieldFn;
        this.scoreFn = scoreFn;
        this.nameFn = nameFn;
        this.labelFn = labelFn;
        this.confirmAction = confirmAction;
        this.cancelAction = cancelAction;
        this.dismissAction = dismissAction;
        this.playerFn = playerFn;
        this.qualifier = qualifier;
        this.backAction = backAction;
        this.shareAction = shareAction;
        this.retryAction = retryAction;
        this.selectHandler = selectHandler;
        this.helpAction = helpAction;
        this.toggleHandler = toggleHandler;
        this.closeAction = closeAction;
        // From here on, fields named for the scorecard form take check-in callbacks, and invoke's
        // default branch reads them back with these meanings.
        this.secondaryState = onGiveFeedback;
        this.tertiaryState = onLastMinuteRegister;
        this.contentFn = onFeeInfoClick;
        this.middleSlot = onCheckInComplete;
        this.lowerSlot = onRequestPushPermissions;
        this.updateHandler = updateHandler;
        this.bottomSlot = onShowModal;
        // The modifier is the one extra that is not a callback, and it lands in the Object slot.
        this.extraContent = modifier;
        this.flags = flags;
    }

    /**
     * p1 is the composer. p2 is never read, because the flags saved at construction are used in
     * its place.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // Only 0 is tested. Any other value, which from the constructors can only be 1, takes the
        // check-in path.
        switch (this.kind) {
            case 0:
                {
                    // Each slot is cast back to the type the kind-0 constructor accepted. A
                    // wrapper built with the other constructor never reaches this branch, because
                    // its kind is 1.
                    androidx.compose.animation.q scope = (androidx.compose.animation.q) this.primaryState;
                    NavGraphLambda navGraphLambda = (NavGraphLambda) this.secondaryState;
                    badges.BadgeActions badgeActions = (badges.BadgeActions) this.tertiaryState;
                    callbacks.TwoArgAction content = (callbacks.TwoArgAction) this.contentFn;
                    callbacks.TwoArgAction middle = (callbacks.TwoArgAction) this.middleSlot;
                    callbacks.TwoArgAction lower = (callbacks.TwoArgAction) this.lowerSlot;
                    callbacks.TwoArgAction bottom = (callbacks.TwoArgAction) this.bottomSlot;
                    callbacks.TwoArgAction extra = (callbacks.TwoArgAction) this.extraContent;
                    // The composer arrives as the first argument and is forwarded just before the
                    // mask.
                    b0.h_2 composer = (b0.h_2) p1;
                    // Setting the lowest bit before update: flags 6 becomes 7 and 7 stays 7, so
                    // update always receives a value with that bit set.
                    int changed = b0.ChangedFlags.update(this.flags | 1);
                    // The arguments follow the kind-0 constructor's parameter order exactly, with
                    // the composer and the computed mask appended. Reordering either side would
                    // pass callbacks to the wrong parameters without any compile error wherever
                    // the types match.
                    com.fenvilin.android.screens.scorecard.creation.finalize.ScoreCardScreenKt.ScoreCardScreen(
                            scope,
                            navGraphLambda,
                            badgeActions,
                            this.titleFn,
                            this.leadingFn,
                            this.trailingFn,
                            this.actionFn,
                            content,
                            this.footerFn,
                            this.fieldFn,
                            this.scoreFn,
                            this.nameFn,
                            this.labelFn,
                            this.playerFn,
                            middle,
                            lower,
                            this.qualifier,
                            bottom,
                            this.headerFn,
                            this.selectHandler,
                            this.toggleHandler,
                            extra,
                            this.confirmAction,
                            this.cancelAction,
                            this.dismissAction,
                            this.updateHandler,
                            this.backAction,
                            this.shareAction,
                            this.retryAction,
                            this.helpAction,
                            this.closeAction,
                            composer,
                            changed);
                    break;
                }
            default:
                {
                    // These casts mirror how the kind-1 constructor parked its extra callbacks and
                    // the modifier in the shared slots. Changing one side without the other throws
                    // ClassCastException here.
                    MelleNoScreenState state = (MelleNoScreenState) this.primaryState;
                    callbacks.ActionCallback onGiveFeedback = (callbacks.ActionCallback) this.secondaryState;
                    callbacks.ActionCallback onLastMinuteRegister = (callbacks.ActionCallback) this.tertiaryState;
                    callbacks.ActionCallback onFeeInfoClick = (callbacks.ActionCallback) this.contentFn;
                    callbacks.ActionCallback onCheckInComplete = (callbacks.ActionCallback) this.middleSlot;
                    callbacks.ActionCallback onRequestPushPermissions = (callbacks.ActionCallback) this.lowerSlot;
                    callbacks.ActionCallback onShowModal = (callbacks.ActionCallback) this.bottomSlot;
                    ui.ComposeModifier modifier = (ui.ComposeModifier) this.extraContent;
                    b0.h_2 composer = (b0.h_2) p1;
                    // Same low-bit adjustment as in the scorecard branch.
                    int changed = b0.ChangedFlags.update(this.flags | 1);
                    // The arguments match the kind-1 constructor order again, with the check-in
                    // extras read back from the reused slots.
                    checkinscreen.CheckInScreenKt.CheckInScreen(
                            state,
                            this.leadingFn,
                            this.trailingFn,
                            this.actionFn,
                            this.titleFn,
                            this.footerFn,
                            this.headerFn,
                            this.fieldFn,
                            this.scoreFn,
                            this.nameFn,
                            this.labelFn,
                            this.confirmAction,
                            this.cancelAction,
                            this.dismissAction,
                            this.playerFn,
                            this.qualifier,
                            this.backAction,
                            this.shareAction,
                            this.retryAction,
                            this.selectHandler,
                            this.helpAction,
                            this.toggleHandler,
                            this.closeAction,
                            onGiveFeedback,
                            onLastMinuteRegister,
                            onFeeInfoClick,
                            onCheckInComplete,
                            onRequestPushPermissions,
                            this.updateHandler,
                            onShowModal,
                            modifier,
                            composer,
                            changed);
                    break;
                }
        }
        // Both branches return Unit, because the wrapper itself produces no value.
        return kotlin.Unit.INSTANCE;
    }
}
