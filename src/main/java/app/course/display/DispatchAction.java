/*
 * Bundles a small deferred UI or background action into one callback object. Each instance stores
 * a kind and three untyped slots; invoke switches on the kind, casts the slots to the types that
 * kind expects and runs it. Most kinds forward a selected value to a callback, sometimes after
 * calling perform on an IntAction, or before or after updating a boolean state holder. A few
 * delegate to static helpers, build paging sources or tasks, or record worker progress in a
 * database. The creator must give each kind slot contents of the right types, because a mismatch
 * fails only as a ClassCastException when invoked.
 */
package app.course.display;

import keyboard.FocusHandler;

import android.app.Application;

import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase;

import app.reviews.ReviewsSectionItemState;

import feedback.IntAction;

import runtime.NumberState;
import runtime.MutableStateHolder;
import runtime.AnimatedValueState;

import com.fenvilin.android.data.datastore.DataStoreRepository;
import com.fenvilin.android.screens.event.search.EventSearchScreenState$SearchState;
import com.fenvilin.android.ui.profile.ProfileStatsFilterRowState$Option;

import io.intercom.android.nexus.NexusClient;
import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository;
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt;

import java.util.UUID;

import kotlin.Unit;

/**
 * Kinds 0 to 27 each have a case; any other kind runs the default branch, which clears a flag and
 * focus.
 */
public final class DispatchAction implements functions.ActionCallback {
    public final int kind;
    public final Object context;
    public final Object callback;
    /**
     * What each slot holds depends on the kind and on which constructor filled it; for most kinds
     * the field names do not describe the stored objects.
     */
    public final Object value;

    /**
     * Puts the IntAction in context, the slot that the perform-calling kinds read it from.
     */
    public DispatchAction(IntAction intAction, kotlin.Function function, Object obj, int i) {
        this.kind = i;
        this.context = intAction;
        this.callback = function;
        this.value = obj;
    }

    /**
     * The argument order differs from the other constructor: the first argument goes to callback,
     * the second to value and the third to context. The same three objects passed in the same
     * order therefore land in different slots.
     */
    public DispatchAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.callback = obj;
        this.value = obj2;
        this.context = obj3;
    }


    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                functions.ComposableFunction3 composableFunction3 = (functions.ComposableFunction3) this.callback;
                PendingCallback pendingCallback = (PendingCallback) this.value;
                IntAction intAction = (IntAction) this.context;
                // The callback receives the pending item's id, label and payload before perform(9)
                // runs, so any effect of perform comes after the callback.
                composableFunction3.invoke(pendingCallback.id, pendingCallback.label, pendingCallback.payload);
                intAction.perform(9);
                return Unit.INSTANCE;
            case 1:
                IntAction intAction2 = (IntAction) this.context;
                functions.ActionCallback actionCallback = (functions.ActionCallback) this.callback;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.value;
                // Runs perform(0), then the action, then sets the flag to true; the flag is set
                // only if the action returns without throwing.
                intAction2.perform(0);
                actionCallback.invoke();
                mutableStateHolder.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 2:
                functions.ComposeLambda3 composeLambda3 = (functions.ComposeLambda3) this.callback;
                ReviewsSectionItemState reviewsSectionItemState = (ReviewsSectionItemState) this.value;
                ((MutableStateHolder) this.context).setValue(Boolean.valueOf(false));
                // The lambda gets the item and section ids, the position and the content's current
                // value only after the flag above has been set to false.
                composeLambda3.invoke(reviewsSectionItemState.itemId, reviewsSectionItemState.sectionId, reviewsSectionItemState.position, reviewsSectionItemState.content.value);
                return Unit.INSTANCE;
            case 3:
                functions.ValueCallback valueCallback = (functions.ValueCallback) this.callback;
                app.course.search.PlaceResult placeResult = (app.course.search.PlaceResult) this.value;
                FocusHandler focusHandler = (FocusHandler) this.context;
                valueCallback.invoke(placeResult.place);
                // The focus handler may be null. When it is present, it is cast to the keyboard
                // controller implementation and hidden after the place has been passed on.
                if (focusHandler != null) {
                    ((keyboard.KeyboardControllerImpl) focusHandler).hide();
                }
                return Unit.INSTANCE;
            case 4:
                functions.ValueCallback valueCallback2 = (functions.ValueCallback) this.callback;
                AnimatedValueState animatedValueState = (MutableStateHolder) this.value;
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.context;
                // Text shorter than two characters only sets the flag. For example, "a" sets it to
                // true, while "ab" is passed to the callback. This branch never resets the flag.
                if (((String) animatedValueState.getValue()).length() < 2) {
                    mutableStateHolder2.setValue(Boolean.valueOf(true));
                } else {
                    valueCallback2.invoke((String) animatedValueState.getValue());
                }
                return Unit.INSTANCE;
            case 5:
                functions.TwoArgAction twoArgAction = (functions.TwoArgAction) this.callback;
                androidx.compose.runtime.r_2 current = (androidx.compose.runtime.r_2) this.value;
                AnimatedValueState animatedValueState2 = (MutableStateHolder) this.context;
                twoArgAction.invoke(current.i(), (String) animatedValueState2.getValue());
                return Unit.INSTANCE;
            case 6:
                IntAction intAction3 = (IntAction) this.context;
                functions.ValueCallback valueCallback3 = (functions.ValueCallback) this.callback;
                app.ui.state.PlayerRowState playerRowState = (app.ui.state.PlayerRowState) this.value;
                intAction3.perform(0);
                valueCallback3.invoke(playerRowState.playerId);
                return Unit.INSTANCE;
            case 7:
                profile.ProfileStatsFilterRowState profileStatsFilterRowState = (profile.ProfileStatsFilterRowState) this.callback;
                functions.ValueCallback valueCallback4 = (functions.ValueCallback) this.value;
                MutableStateHolder mutableStateHolder3 = (MutableStateHolder) this.context;
                // When YEAR is already selected, the flag is set to true instead of selecting
                // again; any other current option makes the callback select YEAR.
                if (profileStatsFilterRowState.selectedOption == ProfileStatsFilterRowState$Option.YEAR) {
                    mutableStateHolder3.setValue(Boolean.valueOf(true));
                } else {
                    valueCallback4.invoke(ProfileStatsFilterRowState$Option.YEAR);
                }
                return Unit.INSTANCE;
            case 8:
                functions.ValueCallback valueCallback5 = (functions.ValueCallback) this.callback;
                DataStoreRepository.ScoringType scoringType = (DataStoreRepository.ScoringType) this.value;
                MutableStateHolder mutableStateHolder4 = (MutableStateHolder) this.context;
                // Kinds 8 and 9 both forward the chosen option first and then set the flag to
                // false, one for scoring type and one for throw tracking.
                valueCallback5.invoke(scoringType);
                mutableStateHolder4.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 9:
                functions.ValueCallback valueCallback6 = (functions.ValueCallback) this.callback;
                DataStoreRepository.ThrowTrackingOption throwTrackingOption = (DataStoreRepository.ThrowTrackingOption) this.value;
                MutableStateHolder mutableStateHolder5 = (MutableStateHolder) this.context;
                valueCallback6.invoke(throwTrackingOption);
                mutableStateHolder5.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 10:
                clustering.DatabaseHolder databaseHolder = (clustering.DatabaseHolder) this.callback;
                functions.ValueCallback valueCallback7 = (functions.ValueCallback) this.value;
                functions.ValueCallback valueCallback8 = (functions.ValueCallback) this.context;
                // A null holder is skipped. Otherwise one listener, built with index 3 from both
                // value callbacks, is shared by the holder and its renderer, so both report
                // through the same callbacks.
                if (databaseHolder != null) {
                    listeners.IndexedListener listener = new listeners.IndexedListener(3, valueCallback7, valueCallback8);
                    databaseHolder.listener = listener;
                    ((app.map.cluster.ClusterRenderer) databaseHolder.renderer).listener = listener;
                }
                return Unit.INSTANCE;
            case 11:
                IntAction intAction4 = (IntAction) this.context;
                functions.ValueCallback valueCallback9 = (functions.ValueCallback) this.callback;
                NumberState numberState = (NumberState) this.value;
                intAction4.perform(0);
                // The number state's value, read through i(), is boxed as a Double before it is
                // forwarded.
                valueCallback9.invoke(Double.valueOf(((androidx.compose.runtime.s_2) numberState).i()));
                return Unit.INSTANCE;
            case 12:
                IntAction intAction5 = (IntAction) this.context;
                functions.ValueCallback valueCallback10 = (functions.ValueCallback) this.callback;
                app.discs.selectors.DiscRowState discRowState = (app.discs.selectors.DiscRowState) this.value;
                intAction5.perform(9);
                valueCallback10.invoke(discRowState.discId);
                return Unit.INSTANCE;
            case 13:
                IntAction intAction6 = (IntAction) this.context;
                functions.ValueCallback valueCallback11 = (functions.ValueCallback) this.callback;
                lists.ListItemState listItemState = (lists.ListItemState) this.value;
                intAction6.perform(0);
                valueCallback11.invoke(listItemState.itemId);
                return Unit.INSTANCE;
            case 14:
                app.elririx.RenteFenScreenState renteFenScreenState = (app.elririx.RenteFenScreenState) this.callback;
                functions.ActionCallback actionCallback7 = (functions.ActionCallback) this.value;
                functions.ActionCallback actionCallback8 = (functions.ActionCallback) this.context;
                // An active screen state runs the value slot's action and an inactive one runs the
                // context slot's action, so exactly one of them runs.
                if (renteFenScreenState.isActive) {
                    actionCallback7.invoke();
                } else {
                    actionCallback8.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                com.fenvilin.android.networking.api.feed.CommunityApiImpl communityApiImpl = (com.fenvilin.android.networking.api.feed.CommunityApiImpl) this.callback;
                String str = (String) this.value;
                community.state.CountUpdateLambda countUpdateLambda = (community.state.CountUpdateLambda) this.context;
                // The assignment expression returns the new paging source after storing it as the
                // followers source. Unlike kind 16, it uses the constructor overload with an extra
                // byte argument.
                return communityApiImpl.followersPagingSource = new com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource(str, communityApiImpl, countUpdateLambda, (byte) 0);
            case 16:
                com.fenvilin.android.networking.api.feed.CommunityApiImpl communityApiImpl2 = (com.fenvilin.android.networking.api.feed.CommunityApiImpl) this.callback;
                String str2 = (String) this.value;
                community.state.CountUpdateLambda countUpdateLambda2 = (community.state.CountUpdateLambda) this.context;
                // Works like kind 15 but stores the result as the following source and builds it
                // without the byte argument.
                return communityApiImpl2.followingPagingSource = new com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource(str2, communityApiImpl2, countUpdateLambda2);
            case 17:
                functions.ValueCallback valueCallback12 = (functions.ValueCallback) this.callback;
                FocusHandler focusHandler2 = (FocusHandler) this.value;
                functions.ActionCallback actionCallback3 = (functions.ActionCallback) this.context;
                // Switches the search state to LIST, hides the keyboard when a focus handler
                // exists, and only then runs the follow-up action.
                valueCallback12.invoke(EventSearchScreenState$SearchState.LIST);
                if (focusHandler2 != null) {
                    ((keyboard.KeyboardControllerImpl) focusHandler2).hide();
                }
                actionCallback3.invoke();
                return Unit.INSTANCE;
            case 18:
                // Kinds 18 to 21 only delegate to static helpers and return whatever those helpers
                // return instead of Unit.
                return AppIdentityInjector.c((String) this.callback, (String) this.value, (Application) this.context);
            case 19:
                return AppIdentityInjector.b((String) this.callback, (AppIdentityInjector) this.value, (Application) this.context);
            case 20:
                return ConversationRepository.a((NexusClient) this.callback, (ConversationRepository) this.value, (coroutines.CoroutineScope) this.context);
            case 21:
                return ConversationKebabKt.b((functions.ValueCallback) this.callback, (HeaderMenuItem) this.value, (functions.ValueCallback) this.context);
            case 22:
                progress.ProgressUpdater progressUpdater = (progress.ProgressUpdater) this.callback;
                UUID uuid = (UUID) this.value;
                androidx.work.a_2 data = (androidx.work.a_2) this.context;
                // getClass() throws NullPointerException if the slot is null, before any logging
                // or database access happens.
                progressUpdater.getClass();
                String idString = uuid.toString();
                logging.WorkLogger logger = logging.WorkLogger.get();
                String tag = progress.ProgressUpdater.TAG;
                logger.debug(tag, "Updating progress for " + uuid + " (" + data + ")");
                WorkDatabase workDatabase = progressUpdater.workDatabase;
                // d() is called before the lookup and z() on every exit, while D() is reached only
                // when the lookup and the write or warning complete. A failure is logged, rethrown
                // and still passes through z() in the finally block.
                workDatabase.d();
                try {
                    app.compose.helpers.WorkSpecRecord workSpec = workDatabase.K().g(idString);
                    // A missing record for this id throws IllegalStateException with the message
                    // shown; the catch below logs it and rethrows it.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only while the record is RUNNING. Any other state logs a
                    // warning and writes nothing, yet D() still runs.
                    if (workSpec.state == WorkInfo$State.RUNNING) {
                        app.compose.helpers.WorkProgressRecord workProgress = new app.compose.helpers.WorkProgressRecord(idString, data);
                        workDatabase.J().n(workProgress);
                    } else {
                        logging.WorkLogger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + idString + ") is not in a RUNNING state.");
                    }
                    workDatabase.D();
                } catch (Throwable th) {
                    try {
                        logging.WorkLogger.get().error(tag, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.z();
                    }
                }
                workDatabase.z();
                // Kind 22 returns null rather than Unit.
                return null;
            case 23:
                IntAction intAction7 = (IntAction) this.context;
                functions.ValueCallback valueCallback13 = (functions.ValueCallback) this.callback;
                notifications.NotificationsRowState notificationsRowState = (notifications.NotificationsRowState) this.value;
                intAction7.perform(9);
                valueCallback13.invoke(notificationsRowState.notificationId);
                return Unit.INSTANCE;
            case 24:
                compose.state.FirstTimeOnboardingScreenState firstTimeOnboardingScreenState = (compose.state.FirstTimeOnboardingScreenState) this.callback;
                com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingViewModel firstTimeOnboardingViewModel = (com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingViewModel) this.value;
                functions.ActionCallback actionCallback4 = (functions.ActionCallback) this.context;
                // When the screen state asks to intercept back navigation, the view model steps
                // back; otherwise the fallback action runs instead.
                if (firstTimeOnboardingScreenState.interceptBackNav) {
                    firstTimeOnboardingViewModel.goBack();
                } else {
                    actionCallback4.invoke();
                }
                return Unit.INSTANCE;
            case 25:
                app.eventscore.WeltaZoMenuBottomSheetState weltaZoMenuBottomSheetState = (app.eventscore.WeltaZoMenuBottomSheetState) this.callback;
                functions.ActionCallback actionCallback5 = (functions.ActionCallback) this.value;
                functions.ValueCallback valueCallback14 = (functions.ValueCallback) this.context;
                // With access, the action runs directly. Without access, the same action is
                // wrapped in an IndexedAction with index 1 and handed to the value callback
                // instead of running.
                if (weltaZoMenuBottomSheetState.accessState.hasAccess) {
                    actionCallback5.invoke();
                } else {
                    valueCallback14.invoke(new app.eventscore.IndexedAction(1, actionCallback5));
                }
                return Unit.INSTANCE;
            case 26:
                app.eventscore.ScoringSettingsBottomSheetState scoringSettingsBottomSheetState = (app.eventscore.ScoringSettingsBottomSheetState) this.callback;
                functions.ActionCallback actionCallback6 = (functions.ActionCallback) this.value;
                functions.ValueCallback valueCallback15 = (functions.ValueCallback) this.context;
                if (scoringSettingsBottomSheetState.accessState.hasAccess) {
                    actionCallback6.invoke();
                } else {
                    // Uses the same access check as kind 25 but wraps the action with index 24.
                    valueCallback15.invoke(new app.eventscore.IndexedAction(24, actionCallback6));
                }
                return Unit.INSTANCE;
            case 27:
                tasks.TaskFactory taskFactory = (tasks.TaskFactory) this.callback;
                functions.TwoArgAction twoArgAction2 = (functions.TwoArgAction) this.value;
                // Builds and returns a task from the factory's scope, the two-arg action and the
                // context object, which is passed on without a cast.
                return new tasks.CallbackTask(taskFactory.scope, twoArgAction2, this.context);
            default:
                // Clears the flag, sends null to the callback, then clears focus through the
                // holder, in that order.
                functions.ValueCallback valueCallback16 = (functions.ValueCallback) this.callback;
                focus.FocusManagerHolder focusManagerHolder = (focus.FocusManagerHolder) this.value;
                ((MutableStateHolder) this.context).setValue(Boolean.valueOf(false));
                valueCallback16.invoke(null);
                focus.FocusManagerHolder.clearFocus(focusManagerHolder);
                return Unit.INSTANCE;
        }
    }
}
