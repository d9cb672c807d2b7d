package app.scoring.dialogs;

import app.context.AppHelpers;
import app.encoding.AbstractValueEncoder;
import app.functions.ActionCallback;
import app.functions.ComposeLambda3;
import app.functions.ContentCallback;
import app.functions.TwoArgAction;
import app.functions.ValueCallback;
import app.modifier.ComposeModifier;
import app.players.screen.SurveyUiKt;
import app.players.screen.ViewPlayerScreenState;
import app.profile2.ProfileComposables;
import app.round.state.EventState;
import app.runtime.Composer;
import app.runtime.RecomposeScopeImplKt;
import app.search.SearchHelper;
import app.ui.screens6.ProfileHeaderState;
import app.util.time.RelativeTimeFormatter;
import com.fenvilin.android.screens.notifications.NotificationsScreenKt;
import kotlin.Function;
import kotlin.Unit;
import notifications.NotificationsScreenState;
import scorecard.map.ScorecardMapScreenState;

/**
 * One restart lambda class shared by six screen composables. Each constructor stores its arguments
 * in the same generic slots, and invoke casts them back for its variant.
 */
public final class ScreenLambda implements TwoArgAction {
   // Selects which screen composable this lambda restarts
   public final int $crossinlineLambda;
   /**
    * The state type differs per variant. The constructor and the case must agree, or the cast in
    * invoke throws ClassCastException.
    */
   public final Object $state;
   public final ActionCallback $onDismiss;
   public final ActionCallback $onApply;
   /**
    * Typed Object so values that are not callbacks fit too, such as SearchHelper and
    * RelativeTimeFormatter in variant 2.
    */
   public final Object $nameForHole;
   public final Object $nameForPlayer;
   public final Function $onFirstPuttDistanceChanged;
   public final Function $onFirstPuttDirectionChanged;
   public final Function $onSecondPuttDistanceChanged;
   public final Function $onSecondPuttDirectionChanged;
   public final Function $lastPuttCallback;
   /**
    * Holds a ComposeModifier in most variants, but a ValueCallback in variant 3 and an
    * ActionCallback in variant 4.
    */
   public final Object $modifier;
   /**
    * Combined with 1 before updateChangedFlags in every case; for example, a stored 6 is passed as
    * 7.
    */
   public final int $$changed;

   /**
    * Variant 0 serves showLandingZoneEditor. Arguments go to the slots matching their names.
    */
   public ScreenLambda(FullStatsScoringDialogState state, ActionCallback onDismiss, ActionCallback onApply, TwoArgAction nameForHole, TwoArgAction nameForPlayer, ComposeLambda3 onFirstPuttDistanceChanged, ComposeLambda3 onFirstPuttDirectionChanged, ComposeLambda3 onSecondPuttDistanceChanged, ContentCallback onSecondPuttDirectionChanged, ActionCallback lastPuttCallback, ComposeModifier modifier, int changed) {
      this.$crossinlineLambda = 0;
      this.$state = state;
      this.$onDismiss = onDismiss;
      this.$onApply = onApply;
      this.$nameForHole = nameForHole;
      this.$nameForPlayer = nameForPlayer;
      this.$onFirstPuttDistanceChanged = onFirstPuttDistanceChanged;
      this.$onFirstPuttDirectionChanged = onFirstPuttDirectionChanged;
      this.$onSecondPuttDistanceChanged = onSecondPuttDistanceChanged;
      this.$onSecondPuttDirectionChanged = onSecondPuttDirectionChanged;
      this.$lastPuttCallback = lastPuttCallback;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   /**
    * The only constructor that takes the variant from its caller. Its slot mapping serves case 1
    * and the default case, so callers must pass 1 or a value outside 0 to 4. pulldownState must be
    * a ValueCallback for case 1 and an ActionCallback for the default case.
    */
   public ScreenLambda(Object state, ActionCallback onBackIfStarted, ActionCallback onBackIfNotStarted, ActionCallback onViewProfile, Function pulldownState, ActionCallback onSettingsClicked, ActionCallback onMapClicked, ActionCallback onProShopClicked, ActionCallback onStartRoundClicked, ActionCallback onHelpInteractionChanged, ComposeModifier navState, int changed, int variant) {
      this.$crossinlineLambda = variant;
      this.$state = state;
      this.$onDismiss = onBackIfStarted;
      this.$onApply = onBackIfNotStarted;
      this.$lastPuttCallback = onViewProfile;
      this.$nameForHole = pulldownState;
      this.$nameForPlayer = onSettingsClicked;
      this.$onFirstPuttDistanceChanged = onMapClicked;
      this.$onFirstPuttDirectionChanged = onProShopClicked;
      this.$onSecondPuttDistanceChanged = onStartRoundClicked;
      this.$onSecondPuttDirectionChanged = onHelpInteractionChanged;
      this.$modifier = navState;
      this.$$changed = changed;
   }

   /**
    * Variant 2: searchHelper and timeFormatter sit in $nameForHole and $nameForPlayer. The
    * callbacks are spread over slots whose names don't match their roles.
    */
   public ScreenLambda(NotificationsScreenState state, SearchHelper searchHelper, RelativeTimeFormatter timeFormatter, ActionCallback onDismiss, ActionCallback onApply, ValueCallback onFirstPuttDistanceChanged, ContentCallback onSecondPuttDirectionChanged, ValueCallback onFirstPuttDirectionChanged, ActionCallback lastPuttCallback, ActionCallback onSecondPuttDistanceChanged, ComposeModifier modifier, int changed) {
      this.$crossinlineLambda = 2;
      this.$state = state;
      this.$nameForHole = searchHelper;
      this.$nameForPlayer = timeFormatter;
      this.$onDismiss = onDismiss;
      this.$onApply = onApply;
      this.$onFirstPuttDistanceChanged = onFirstPuttDistanceChanged;
      this.$onSecondPuttDirectionChanged = onSecondPuttDirectionChanged;
      this.$onFirstPuttDirectionChanged = onFirstPuttDirectionChanged;
      this.$lastPuttCallback = lastPuttCallback;
      this.$onSecondPuttDistanceChanged = onSecondPuttDistanceChanged;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   /**
    * Variant 3 takes no modifier. onViewHoleDetails goes in $modifier and onHoleChanged in
    * $lastPuttCallback. onCompleteClicked and onShowSideBySide go in $onDismiss and $onApply.
    */
   public ScreenLambda(EventState state, ValueCallback onHoleChanged, TwoArgAction onCompleteRoundManually, ValueCallback onPlayer1NameChanged, ValueCallback onPlayer2NameChanged, ValueCallback onProfileClickedForTeeing, ActionCallback onCompleteClicked, ActionCallback onShowSideBySide, ValueCallback onHoleSelectorStateChanged, TwoArgAction onSpotlightAction, ValueCallback onViewHoleDetails, int changed) {
      this.$crossinlineLambda = 3;
      this.$state = state;
      this.$lastPuttCallback = onHoleChanged;
      this.$nameForHole = onCompleteRoundManually;
      this.$onFirstPuttDistanceChanged = onPlayer1NameChanged;
      this.$onFirstPuttDirectionChanged = onPlayer2NameChanged;
      this.$onSecondPuttDistanceChanged = onProfileClickedForTeeing;
      this.$onDismiss = onCompleteClicked;
      this.$onApply = onShowSideBySide;
      this.$onSecondPuttDirectionChanged = onHoleSelectorStateChanged;
      this.$nameForPlayer = onSpotlightAction;
      this.$modifier = onViewHoleDetails;
      this.$$changed = changed;
   }

   /**
    * Variant 4: onBackClicked and onShareClicked go in $onDismiss and $onApply, while the
    * ValueCallback named onDismiss goes in $onFirstPuttDistanceChanged.
    */
   public ScreenLambda(ViewPlayerScreenState state, ActionCallback onBackClicked, ActionCallback onShareClicked, ValueCallback onResultMouseOver, ValueCallback onIndexChanged, ValueCallback onDismiss, ActionCallback onSelectPuttingResult, ActionCallback onSelectSpeedCard, ActionCallback onToggledTipsVisibility, ValueCallback iInfoCallback, ActionCallback onViewPlayerProfile, int changed) {
      this.$crossinlineLambda = 4;
      this.$state = state;
      this.$onDismiss = onBackClicked;
      this.$onApply = onShareClicked;
      this.$nameForHole = onResultMouseOver;
      this.$nameForPlayer = onIndexChanged;
      this.$onFirstPuttDistanceChanged = onDismiss;
      this.$lastPuttCallback = onSelectPuttingResult;
      this.$onFirstPuttDirectionChanged = onSelectSpeedCard;
      this.$onSecondPuttDistanceChanged = onToggledTipsVisibility;
      this.$onSecondPuttDirectionChanged = iInfoCallback;
      this.$modifier = onViewPlayerProfile;
      this.$$changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      // Each case reverses the slot mapping of the constructor that set its variant. Moving an
      // argument in one place means moving it in the other too.
      switch(this.$crossinlineLambda) {
      case 0: {
         FullStatsScoringDialogState state = (FullStatsScoringDialogState)this.$state;
         TwoArgAction nameForHole = (TwoArgAction)this.$nameForHole;
         TwoArgAction nameForPlayer = (TwoArgAction)this.$nameForPlayer;
         ComposeLambda3 onFirstPuttDistanceChanged = (ComposeLambda3)this.$onFirstPuttDistanceChanged;
         ComposeLambda3 onFirstPuttDirectionChanged = (ComposeLambda3)this.$onFirstPuttDirectionChanged;
         ComposeLambda3 onSecondPuttDistanceChanged = (ComposeLambda3)this.$onSecondPuttDistanceChanged;
         ContentCallback onSecondPuttDirectionChanged = (ContentCallback)this.$onSecondPuttDirectionChanged;
         ActionCallback lastPuttCallback = (ActionCallback)this.$lastPuttCallback;
         ComposeModifier modifier = (ComposeModifier)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Flags derive from $$changed captured at construction, not from changedArg.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         // $onDismiss and $onApply need no cast because their fields are already typed
         // ActionCallback.
         HoleThrowComposablesKt.showLandingZoneEditor(state, this.$onDismiss, this.$onApply, nameForHole, nameForPlayer, onFirstPuttDistanceChanged, onFirstPuttDirectionChanged, onSecondPuttDistanceChanged, onSecondPuttDirectionChanged, lastPuttCallback, modifier, composer, updatedFlags);
         break;
      }
      case 1: {
         ScorecardMapScreenState state = (ScorecardMapScreenState)this.$state;
         ActionCallback onViewProfile = (ActionCallback)this.$lastPuttCallback;
         // Case 1 expects a ValueCallback in this slot, while the default case expects an
         // ActionCallback in the same slot.
         ValueCallback pulldownState = (ValueCallback)this.$nameForHole;
         ActionCallback onSettingsClicked = (ActionCallback)this.$nameForPlayer;
         ActionCallback onMapClicked = (ActionCallback)this.$onFirstPuttDistanceChanged;
         ActionCallback onProShopClicked = (ActionCallback)this.$onFirstPuttDirectionChanged;
         ActionCallback onStartRoundClicked = (ActionCallback)this.$onSecondPuttDistanceChanged;
         ActionCallback onHelpInteractionChanged = (ActionCallback)this.$onSecondPuttDirectionChanged;
         ComposeModifier navState = (ComposeModifier)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         // Argument order matches the second constructor's parameter order.
         AbstractValueEncoder.ShareMapContent(state, this.$onDismiss, this.$onApply, onViewProfile, pulldownState, onSettingsClicked, onMapClicked, onProShopClicked, onStartRoundClicked, onHelpInteractionChanged, navState, composer, updatedFlags);
         break;
      }
      case 2: {
         NotificationsScreenState state = (NotificationsScreenState)this.$state;
         SearchHelper searchHelper = (SearchHelper)this.$nameForHole;
         RelativeTimeFormatter timeFormatter = (RelativeTimeFormatter)this.$nameForPlayer;
         ValueCallback onFirstPuttDistanceChanged = (ValueCallback)this.$onFirstPuttDistanceChanged;
         ContentCallback onSecondPuttDirectionChanged = (ContentCallback)this.$onSecondPuttDirectionChanged;
         ValueCallback onFirstPuttDirectionChanged = (ValueCallback)this.$onFirstPuttDirectionChanged;
         ActionCallback lastPuttCallback = (ActionCallback)this.$lastPuttCallback;
         ActionCallback onSecondPuttDistanceChanged = (ActionCallback)this.$onSecondPuttDistanceChanged;
         ComposeModifier modifier = (ComposeModifier)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         // Call order mirrors the third constructor's parameter order, not the slot names.
         NotificationsScreenKt.NotificationsList(state, searchHelper, timeFormatter, this.$onDismiss, this.$onApply, onFirstPuttDistanceChanged, onSecondPuttDirectionChanged, onFirstPuttDirectionChanged, lastPuttCallback, onSecondPuttDistanceChanged, modifier, composer, updatedFlags);
         break;
      }
      case 3: {
         EventState state = (EventState)this.$state;
         ValueCallback onHoleChanged = (ValueCallback)this.$lastPuttCallback;
         TwoArgAction onCompleteRoundManually = (TwoArgAction)this.$nameForHole;
         ValueCallback onPlayer1NameChanged = (ValueCallback)this.$onFirstPuttDistanceChanged;
         ValueCallback onPlayer2NameChanged = (ValueCallback)this.$onFirstPuttDirectionChanged;
         ValueCallback onProfileClickedForTeeing = (ValueCallback)this.$onSecondPuttDistanceChanged;
         ValueCallback onHoleSelectorStateChanged = (ValueCallback)this.$onSecondPuttDirectionChanged;
         TwoArgAction onSpotlightAction = (TwoArgAction)this.$nameForPlayer;
         ValueCallback onViewHoleDetails = (ValueCallback)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         // $onDismiss and $onApply carry onCompleteClicked and onShowSideBySide, passed seventh
         // and eighth as in the constructor.
         AppHelpers.RoundContent(state, onHoleChanged, onCompleteRoundManually, onPlayer1NameChanged, onPlayer2NameChanged, onProfileClickedForTeeing, this.$onDismiss, this.$onApply, onHoleSelectorStateChanged, onSpotlightAction, onViewHoleDetails, composer, updatedFlags);
         break;
      }
      case 4: {
         ViewPlayerScreenState state = (ViewPlayerScreenState)this.$state;
         ValueCallback onResultMouseOver = (ValueCallback)this.$nameForHole;
         ValueCallback onIndexChanged = (ValueCallback)this.$nameForPlayer;
         // This local onDismiss is the constructor's onDismiss ValueCallback; this.$onDismiss
         // holds onBackClicked.
         ValueCallback onDismiss = (ValueCallback)this.$onFirstPuttDistanceChanged;
         ActionCallback onSelectPuttingResult = (ActionCallback)this.$lastPuttCallback;
         ActionCallback onSelectSpeedCard = (ActionCallback)this.$onFirstPuttDirectionChanged;
         ActionCallback onToggledTipsVisibility = (ActionCallback)this.$onSecondPuttDistanceChanged;
         ValueCallback iInfoCallback = (ValueCallback)this.$onSecondPuttDirectionChanged;
         ActionCallback onViewPlayerProfile = (ActionCallback)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         SurveyUiKt.playerDetailsContent(state, this.$onDismiss, this.$onApply, onResultMouseOver, onIndexChanged, onDismiss, onSelectPuttingResult, onSelectSpeedCard, onToggledTipsVisibility, iInfoCallback, onViewPlayerProfile, composer, updatedFlags);
         break;
      }
      // Any variant other than 0 to 4 lands here, and state must then be a ProfileHeaderState.
      default: {
         ProfileHeaderState state = (ProfileHeaderState)this.$state;
         ActionCallback onViewProfile = (ActionCallback)this.$lastPuttCallback;
         ActionCallback pulldownState = (ActionCallback)this.$nameForHole;
         ActionCallback onSettingsClicked = (ActionCallback)this.$nameForPlayer;
         ActionCallback onMapClicked = (ActionCallback)this.$onFirstPuttDistanceChanged;
         ActionCallback onProShopClicked = (ActionCallback)this.$onFirstPuttDirectionChanged;
         ActionCallback onStartRoundClicked = (ActionCallback)this.$onSecondPuttDistanceChanged;
         ActionCallback onHelpInteractionChanged = (ActionCallback)this.$onSecondPuttDirectionChanged;
         ComposeModifier navState = (ComposeModifier)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         ProfileComposables.ProfileHeader(state, this.$onDismiss, this.$onApply, onViewProfile, pulldownState, onSettingsClicked, onMapClicked, onProShopClicked, onStartRoundClicked, onHelpInteractionChanged, navState, composer, updatedFlags);
      }
      }

      return Unit.INSTANCE;
   }
}
