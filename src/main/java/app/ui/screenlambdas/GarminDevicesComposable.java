/*
 * Bundles the arguments of one of three screen calls and replays that call when invoked with a
 * Composer and an Integer. The constructor chosen fixes kind: 0 for DeviceConnectionState, 1 for
 * ScoringScreen, 2 for LoginScreen. All three share one set of untyped slots, and invoke casts
 * each slot back to the type its kind stored there. Before the call, the stored changedFlags get
 * the low bit set and go through updateChangedFlags, and every branch returns Unit.
 */
package app.ui.screenlambdas;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.account.create.CreateAccountViewState;
import app.players.screen.ComposeScreens;
import app.scoring3.ScoringViewPagerState;
import app.util3.UiHelpers;

import com.fenvilin.android.ui.scoring.ScoringScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GarminDevicesComposable implements Function2 {
    /**
     * Slots have no fixed meaning: callback1 holds a Function0 for kind 0, a Function2 for kind 1
     * and a Function0 for kind 2, so any change to a constructor's assignments must be mirrored in
     * the matching invoke branch.
     */
    public final Function callback1;
    public final Function callback2;
    public final Function callback3;
    public final Function callback4;
    public final Function callback5;
    /**
     * Flags given by the caller; they are stored unchanged and only adjusted inside invoke.
     */
    public final int changedFlags;
    public final Object extra;
    public final Object extra2;
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke treats every value other than 0 and 1 as
     * the login case.
     */
    public final int kind;
    public final Function0 onAction;
    public final Function1 onValue;
    public final Object screenState;

    /**
     * The mapping is not positional: actionCallback goes to onAction, actionCallback2 to extra,
     * then actionCallback3 through actionCallback8 fill callback1 to callback5 and extra2, and
     * branch 0 reads them back in that same layout.
     */
    public GarminDevicesComposable(GarminDevicesScreenState garminDevicesScreenState, Function0 actionCallback, Function0 actionCallback2, Function1 valueCallback, Function0 actionCallback3, Function0 actionCallback4, Function0 actionCallback5, Function0 actionCallback6, Function0 actionCallback7, Function0 actionCallback8, int changedFlags) {
        this.kind = 0;
        this.screenState = garminDevicesScreenState;
        this.onAction = actionCallback;
        this.extra = actionCallback2;
        this.onValue = valueCallback;
        this.callback1 = actionCallback3;
        this.callback2 = actionCallback4;
        this.callback3 = actionCallback5;
        this.callback4 = actionCallback6;
        this.callback5 = actionCallback7;
        this.extra2 = actionCallback8;
        this.changedFlags = changedFlags;
    }

    /**
     * Here extra holds the PagerState and extra2 the Modifier, so these two slots carry
     * non-function values for kind 1.
     */
    public GarminDevicesComposable(ScoringViewPagerState scoringViewPagerState, PagerState pagerState, Function2 onShowScoresheet, Function2 onHandleScoreChange, Function2 onPageChanged, Function2 onRefreshViewPagerData, Function2 onInitialScoresheetElementsMeasured, Function1 onNext, Function0 onShowAlertDialog, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.screenState = scoringViewPagerState;
        this.extra = pagerState;
        this.callback1 = onShowScoresheet;
        this.callback2 = onHandleScoreChange;
        this.callback3 = onPageChanged;
        this.callback4 = onRefreshViewPagerData;
        this.callback5 = onInitialScoresheetElementsMeasured;
        this.onValue = onNext;
        this.onAction = onShowAlertDialog;
        this.extra2 = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Listeners are spread out of order: the three Function1 listeners after the email one land in
     * callback4, callback5 and extra2, while the visibility toggle lands in extra.
     */
    public GarminDevicesComposable(CreateAccountViewState createAccountViewState, Function0 onForgotPasswordClicked, Function1 onEmailValueChanged, Function1 onConfirmPasswordValueChanged, Function1 oncreateAccountValueChanged, Function1 onPasswordValueChanged, Function0 onInputVisibilityToggleButtonClicked, Function0 onSwitchFromEmailScreenClicked, Function0 onChangeEmailClicked, Function0 onDialogDismissed, int changedFlags) {
        this.kind = 2;
        this.screenState = createAccountViewState;
        this.onAction = onForgotPasswordClicked;
        this.onValue = onEmailValueChanged;
        this.callback4 = onConfirmPasswordValueChanged;
        this.callback5 = oncreateAccountValueChanged;
        this.extra2 = onPasswordValueChanged;
        this.extra = onInputVisibilityToggleButtonClicked;
        this.callback1 = onSwitchFromEmailScreenClicked;
        this.callback2 = onChangeEmailClicked;
        this.callback3 = onDialogDismissed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and obj2 to Integer, so other argument types fail with
        // ClassCastException and a null obj2 throws NullPointerException.
        switch (this.kind) {
            case 0:
                GarminDevicesScreenState uiState = (GarminDevicesScreenState) this.screenState;
                Function0 onDeviceSelected = (Function0) this.extra;
                Function0 onConnectDevice = (Function0) this.callback1;
                Function0 onSkipDevice = (Function0) this.callback2;
                Function0 onRetrySearch = (Function0) this.callback3;
                Function0 onHelpLinkClicked = (Function0) this.callback4;
                Function0 onUseWithoutGarmin = (Function0) this.callback5;
                Function0 onToggleScrollable = (Function0) this.extra2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 before the update means a stored value of 0 is passed on as
                // updateChangedFlags(1); the result becomes the callee's last argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // onAction and onValue are passed straight from their typed fields, placed second
                // and fourth to match the callee's parameter order.
                UiHelpers.DeviceConnectionState(uiState, this.onAction, onDeviceSelected, this.onValue, onConnectDevice, onSkipDevice, onRetrySearch, onHelpLinkClicked, onUseWithoutGarmin, onToggleScrollable, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ScoringViewPagerState uiState2 = (ScoringViewPagerState) this.screenState;
                PagerState pagerState = (PagerState) this.extra;
                Function2 onShowScoresheet = (Function2) this.callback1;
                Function2 onHandleScoreChange = (Function2) this.callback2;
                Function2 onPageChanged = (Function2) this.callback3;
                Function2 onRefreshViewPagerData = (Function2) this.callback4;
                Function2 onInitialScoresheetElementsMeasured = (Function2) this.callback5;
                Modifier modifier = (Modifier) this.extra2;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 onNext = this.onValue;
                Function0 onShowAlertDialog = this.onAction;
                // The scoring branch passes onNext and onShowAlertDialog after the five Function2
                // callbacks and before the Modifier, matching the constructor's parameter order.
                ScoringScreenKt.ScoringScreen(uiState2, pagerState, onShowScoresheet, onHandleScoreChange, onPageChanged, onRefreshViewPagerData, onInitialScoresheetElementsMeasured, onNext, onShowAlertDialog, modifier, composer2, changed2);
                return Unit.INSTANCE;
            default:
                CreateAccountViewState createAccountViewState = (CreateAccountViewState) this.screenState;
                Function1 onConfirmPasswordValueChanged = (Function1) this.callback4;
                Function1 oncreateAccountValueChanged = (Function1) this.callback5;
                Function1 onPasswordValueChanged = (Function1) this.extra2;
                Function0 onInputVisibilityToggleButtonClicked = (Function0) this.extra;
                Function0 onSwitchFromEmailScreenClicked = (Function0) this.callback1;
                Function0 onChangeEmailClicked = (Function0) this.callback2;
                Function0 onDialogDismissed = (Function0) this.callback3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 onEmailValueChanged = this.onValue;
                Function0 onForgotPasswordClicked = this.onAction;
                // The login call receives the listeners in constructor order, undoing the shuffled
                // slot layout set up by the third constructor.
                ComposeScreens.LoginScreen(createAccountViewState, onForgotPasswordClicked, onEmailValueChanged, onConfirmPasswordValueChanged, oncreateAccountValueChanged, onPasswordValueChanged, onInputVisibilityToggleButtonClicked, onSwitchFromEmailScreenClicked, onChangeEmailClicked, onDialogDismissed, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
