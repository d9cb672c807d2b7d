/*
 * Restartable composable body shared by six screens: each constructor stores its arguments in a
 * common set of loosely typed slots and fixes a variant, and invoke casts the slots back and calls
 * the matching composable. Variant 0 draws showLandingZoneEditor, 1 ShareMapContent, 2
 * NotificationsList, 3 RoundContent, 4 playerDetailsContent, and any other value ProfileHeader.
 * Slot names follow variant 0's parameters, so in other variants a field's name says nothing about
 * what it holds. Each constructor's slot mapping must match the casts in its case, or invoke
 * throws ClassCastException.
 */
package app.scoring.dialogs;

import app.context.AppHelpers;
import app.encoding.AbstractValueEncoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.functions.ContentCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.modifier.ComposeModifier;
import app.players.screen.SurveyUiKt;
import app.players.screen.ViewPlayerScreenState;
import app.profile2.ProfileComposables;
import app.round.state.EventState;
import androidx.compose.runtime.Composer;
import app.runtime.RecomposeScopeImplKt;
import app.search.SearchHelper;
import app.ui.screens6.ProfileHeaderState;
import app.util.time.RelativeTimeFormatter;
import com.fenvilin.android.screens.notifications.NotificationsScreenKt;
import kotlin.Function;
import kotlin.Unit;
import notifications.NotificationsScreenState;
import scorecard.map.ScorecardMapScreenState;

public final class ScreenLambda implements Function2 {
   // Selects which screen composable this lambda restarts
   public final int $crossinlineLambda;
   /**
    * Screen state whose runtime type depends on the variant, from FullStatsScoringDialogState for
    * 0 to ProfileHeaderState for the default case.
    */
   public final Object $state;
   /**
    * Typed Function0 so invoke passes it without a cast; each of the five constructors fills it,
    * and $onApply below, with a Function0.
    */
   public final Function0 $onDismiss;
   public final Function0 $onApply;
   /**
    * Typed Object because the variants store a Function2, a Function1, a Function0 or a
    * SearchHelper here.
    */
   public final Object $nameForHole;
   /**
    * Also Object: a Function2 in variants 0 and 3, a RelativeTimeFormatter in 2, a Function1 in 4,
    * and a Function0 in 1 and the default case.
    */
   public final Object $nameForPlayer;
   /**
    * This slot and the next four are typed Function so one field can hold Function0, Function1,
    * Function3 or ContentCallback values depending on the variant.
    */
   public final Function $onFirstPuttDistanceChanged;
   public final Function $onFirstPuttDirectionChanged;
   public final Function $onSecondPuttDistanceChanged;
   public final Function $onSecondPuttDirectionChanged;
   public final Function $lastPuttCallback;
   /**
    * Holds a ComposeModifier in most variants, but a Function1 in variant 3 and an
    * Function0 in variant 4.
    */
   public final Object $modifier;
   /**
    * Flags captured from the caller; every case ORs in 1 before updateChangedFlags, while the
    * changedArg given to invoke is unboxed and ignored.
    */
   public final int $$changed;

   /**
    * Variant 0 constructor: each field takes the parameter of the same name, in the argument order
    * that case 0 passes on to showLandingZoneEditor.
    */
   public ScreenLambda(FullStatsScoringDialogState state, Function0 onDismiss, Function0 onApply, Function2 nameForHole, Function2 nameForPlayer, Function3 onFirstPuttDistanceChanged, Function3 onFirstPuttDirectionChanged, Function3 onSecondPuttDistanceChanged, ContentCallback onSecondPuttDirectionChanged, Function0 lastPuttCallback, ComposeModifier modifier, int changed) {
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
    * a Function1 for case 1 and an Function0 for the default case.
    */
   public ScreenLambda(Object state, Function0 onBackIfStarted, Function0 onBackIfNotStarted, Function0 onViewProfile, Function pulldownState, Function0 onSettingsClicked, Function0 onMapClicked, Function0 onProShopClicked, Function0 onStartRoundClicked, Function0 onHelpInteractionChanged, ComposeModifier navState, int changed, int variant) {
      this.$crossinlineLambda = variant;
      this.$state = state;
      this.$onDismiss = onBackIfStarted;
      this.$onApply = onBackIfNotStarted;
      // onViewProfile goes in $lastPuttCallback, and pulldownState plus the remaining callbacks
      // fill $nameForHole onward, the layout that both case 1 and the default case read back.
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
    * Variant 2 constructor: the parameter order differs from the field order, with the
    * ContentCallback before the second Function1, and case 2 hands them to NotificationsList in
    * this same parameter order.
    */
   public ScreenLambda(NotificationsScreenState state, SearchHelper searchHelper, RelativeTimeFormatter timeFormatter, Function0 onDismiss, Function0 onApply, Function1 onFirstPuttDistanceChanged, ContentCallback onSecondPuttDirectionChanged, Function1 onFirstPuttDirectionChanged, Function0 lastPuttCallback, Function0 onSecondPuttDistanceChanged, ComposeModifier modifier, int changed) {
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
    * Variant 3 constructor: onHoleChanged lands in $lastPuttCallback, the two Function2 callbacks
    * in $nameForHole and $nameForPlayer, and onCompleteClicked and onShowSideBySide in $onDismiss
    * and $onApply, which case 3 passes as RoundContent's seventh and eighth arguments.
    */
   public ScreenLambda(EventState state, Function1 onHoleChanged, Function2 onCompleteRoundManually, Function1 onPlayer1NameChanged, Function1 onPlayer2NameChanged, Function1 onProfileClickedForTeeing, Function0 onCompleteClicked, Function0 onShowSideBySide, Function1 onHoleSelectorStateChanged, Function2 onSpotlightAction, Function1 onViewHoleDetails, int changed) {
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
    * Function1 named onDismiss goes in $onFirstPuttDistanceChanged.
    */
   public ScreenLambda(ViewPlayerScreenState state, Function0 onBackClicked, Function0 onShareClicked, Function1 onResultMouseOver, Function1 onIndexChanged, Function1 onDismiss, Function0 onSelectPuttingResult, Function0 onSelectSpeedCard, Function0 onToggledTipsVisibility, Function1 iInfoCallback, Function0 onViewPlayerProfile, int changed) {
      this.$crossinlineLambda = 4;
      this.$state = state;
      this.$onDismiss = onBackClicked;
      this.$onApply = onShareClicked;
      this.$nameForHole = onResultMouseOver;
      this.$nameForPlayer = onIndexChanged;
      this.$onFirstPuttDistanceChanged = onDismiss;
      // onSelectPuttingResult goes in $lastPuttCallback and onViewPlayerProfile in $modifier; case
      // 4 reads each back from the same slot.
      this.$lastPuttCallback = onSelectPuttingResult;
      this.$onFirstPuttDirectionChanged = onSelectSpeedCard;
      this.$onSecondPuttDistanceChanged = onToggledTipsVisibility;
      this.$onSecondPuttDirectionChanged = iInfoCallback;
      this.$modifier = onViewPlayerProfile;
      this.$$changed = changed;
   }

   /**
    * Dispatches on the variant fixed at construction; the composer arrives through composerArg,
    * and each branch makes exactly one composable call.
    */
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.$crossinlineLambda) {
      case 0: {
         FullStatsScoringDialogState state = (FullStatsScoringDialogState)this.$state;
         Function2 nameForHole = (Function2)this.$nameForHole;
         Function2 nameForPlayer = (Function2)this.$nameForPlayer;
         Function3 onFirstPuttDistanceChanged = (Function3)this.$onFirstPuttDistanceChanged;
         Function3 onFirstPuttDirectionChanged = (Function3)this.$onFirstPuttDirectionChanged;
         Function3 onSecondPuttDistanceChanged = (Function3)this.$onSecondPuttDistanceChanged;
         ContentCallback onSecondPuttDirectionChanged = (ContentCallback)this.$onSecondPuttDirectionChanged;
         Function0 lastPuttCallback = (Function0)this.$lastPuttCallback;
         ComposeModifier modifier = (ComposeModifier)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Bit 1 is ORed into the captured flags before updateChangedFlags; every case repeats
         // this step with the same captured value.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         // $onDismiss and $onApply need no cast because their fields are already typed
         // Function0.
         HoleThrowComposablesKt.showLandingZoneEditor(state, this.$onDismiss, this.$onApply, nameForHole, nameForPlayer, onFirstPuttDistanceChanged, onFirstPuttDirectionChanged, onSecondPuttDistanceChanged, onSecondPuttDirectionChanged, lastPuttCallback, modifier, composer, updatedFlags);
         break;
      }
      case 1: {
         // ShareMapContent gets the same argument layout as ProfileHeader in the default case,
         // differing only in the state type and in pulldownState's arity.
         ScorecardMapScreenState state = (ScorecardMapScreenState)this.$state;
         Function0 onViewProfile = (Function0)this.$lastPuttCallback;
         // Case 1 expects a Function1 in this slot, while the default case expects an
         // Function0 in the same slot.
         Function1 pulldownState = (Function1)this.$nameForHole;
         Function0 onSettingsClicked = (Function0)this.$nameForPlayer;
         Function0 onMapClicked = (Function0)this.$onFirstPuttDistanceChanged;
         Function0 onProShopClicked = (Function0)this.$onFirstPuttDirectionChanged;
         Function0 onStartRoundClicked = (Function0)this.$onSecondPuttDistanceChanged;
         Function0 onHelpInteractionChanged = (Function0)this.$onSecondPuttDirectionChanged;
         ComposeModifier navState = (ComposeModifier)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         AbstractValueEncoder.ShareMapContent(state, this.$onDismiss, this.$onApply, onViewProfile, pulldownState, onSettingsClicked, onMapClicked, onProShopClicked, onStartRoundClicked, onHelpInteractionChanged, navState, composer, updatedFlags);
         break;
      }
      case 2: {
         // Casts follow the variant 2 constructor: $nameForHole and $nameForPlayer hold helper
         // objects here, not callbacks.
         NotificationsScreenState state = (NotificationsScreenState)this.$state;
         SearchHelper searchHelper = (SearchHelper)this.$nameForHole;
         RelativeTimeFormatter timeFormatter = (RelativeTimeFormatter)this.$nameForPlayer;
         Function1 onFirstPuttDistanceChanged = (Function1)this.$onFirstPuttDistanceChanged;
         ContentCallback onSecondPuttDirectionChanged = (ContentCallback)this.$onSecondPuttDirectionChanged;
         Function1 onFirstPuttDirectionChanged = (Function1)this.$onFirstPuttDirectionChanged;
         Function0 lastPuttCallback = (Function0)this.$lastPuttCallback;
         Function0 onSecondPuttDistanceChanged = (Function0)this.$onSecondPuttDistanceChanged;
         ComposeModifier modifier = (ComposeModifier)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         NotificationsScreenKt.NotificationsList(state, searchHelper, timeFormatter, this.$onDismiss, this.$onApply, onFirstPuttDistanceChanged, onSecondPuttDirectionChanged, onFirstPuttDirectionChanged, lastPuttCallback, onSecondPuttDistanceChanged, modifier, composer, updatedFlags);
         break;
      }
      case 3: {
         // RoundContent takes no modifier argument; all ten stored values after the state are
         // callbacks, cast back in the slot layout of the variant 3 constructor.
         EventState state = (EventState)this.$state;
         Function1 onHoleChanged = (Function1)this.$lastPuttCallback;
         Function2 onCompleteRoundManually = (Function2)this.$nameForHole;
         Function1 onPlayer1NameChanged = (Function1)this.$onFirstPuttDistanceChanged;
         Function1 onPlayer2NameChanged = (Function1)this.$onFirstPuttDirectionChanged;
         Function1 onProfileClickedForTeeing = (Function1)this.$onSecondPuttDistanceChanged;
         Function1 onHoleSelectorStateChanged = (Function1)this.$onSecondPuttDirectionChanged;
         Function2 onSpotlightAction = (Function2)this.$nameForPlayer;
         Function1 onViewHoleDetails = (Function1)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         AppHelpers.RoundContent(state, onHoleChanged, onCompleteRoundManually, onPlayer1NameChanged, onPlayer2NameChanged, onProfileClickedForTeeing, this.$onDismiss, this.$onApply, onHoleSelectorStateChanged, onSpotlightAction, onViewHoleDetails, composer, updatedFlags);
         break;
      }
      case 4: {
         ViewPlayerScreenState state = (ViewPlayerScreenState)this.$state;
         Function1 onResultMouseOver = (Function1)this.$nameForHole;
         Function1 onIndexChanged = (Function1)this.$nameForPlayer;
         // This local onDismiss is the constructor's onDismiss Function1; this.$onDismiss
         // holds onBackClicked.
         Function1 onDismiss = (Function1)this.$onFirstPuttDistanceChanged;
         Function0 onSelectPuttingResult = (Function0)this.$lastPuttCallback;
         Function0 onSelectSpeedCard = (Function0)this.$onFirstPuttDirectionChanged;
         Function0 onToggledTipsVisibility = (Function0)this.$onSecondPuttDistanceChanged;
         Function1 iInfoCallback = (Function1)this.$onSecondPuttDirectionChanged;
         Function0 onViewPlayerProfile = (Function0)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         SurveyUiKt.playerDetailsContent(state, this.$onDismiss, this.$onApply, onResultMouseOver, onIndexChanged, onDismiss, onSelectPuttingResult, onSelectSpeedCard, onToggledTipsVisibility, iInfoCallback, onViewPlayerProfile, composer, updatedFlags);
         break;
      }
      // Any variant other than 0 to 4 lands here and needs a ProfileHeaderState in $state; an
      // object built with a ScorecardMapScreenState would fail this cast.
      default: {
         ProfileHeaderState state = (ProfileHeaderState)this.$state;
         Function0 onViewProfile = (Function0)this.$lastPuttCallback;
         Function0 pulldownState = (Function0)this.$nameForHole;
         Function0 onSettingsClicked = (Function0)this.$nameForPlayer;
         Function0 onMapClicked = (Function0)this.$onFirstPuttDistanceChanged;
         Function0 onProShopClicked = (Function0)this.$onFirstPuttDirectionChanged;
         Function0 onStartRoundClicked = (Function0)this.$onSecondPuttDistanceChanged;
         Function0 onHelpInteractionChanged = (Function0)this.$onSecondPuttDirectionChanged;
         ComposeModifier navState = (ComposeModifier)this.$modifier;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         ProfileComposables.ProfileHeader(state, this.$onDismiss, this.$onApply, onViewProfile, pulldownState, onSettingsClicked, onMapClicked, onProShopClicked, onStartRoundClicked, onHelpInteractionChanged, navState, composer, updatedFlags);
      }
      }

      // Each branch ends here, so invoke returns Unit whichever variant ran.
      return Unit.INSTANCE;
   }
}
