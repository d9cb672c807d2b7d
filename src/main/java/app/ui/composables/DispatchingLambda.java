/*
 * Stores a kind number, six argument slots and a flags value, then on each invoke call runs one
 * composable chosen by kind, giving it the stored arguments and the composer it receives. Three
 * constructors fill the same fields in different orders. One fixes kind 25 and takes five
 * callbacks. One takes a state object with callbacks and a modifier. One takes a scope, three
 * arguments, a modifier and a view model. Besides the composer, invoke reads only the final
 * fields, so an instance makes the same call every time it is invoked.
 */
package app.ui.composables;

import Si.a_2;
import Si.k_2;
import Si.n_2;
import android.app.Activity;
import app.community.nices.NicedByViewModel;
import app.coursedetails.state2.CourseDetailsScreenKt;
import app.encoding.AbstractValueEncoder;
import app.lazycontent.CreateCustomScorecardScreenState;
import app.lazycontent.CreateCustomScorecardViewModel;
import app.map.compose.ScorecardMapViewModel;
import app.solravel.SolraVelBottomSheetState;
import app.solravel.SolraVelBottomSheetViewState;
import app.selectplayers.SelectPlayersScreenKt;
import app.ui.ComposeScreens;
import app.ui.compose.FeedUiKt;
import app.ui.compose4.TypefaceFactory;
import app.ui.compose5.ComposeScreensKt;
import app.ui.finalize.FinalizeAddPlayersViewModel;
import app.ui.helpers2.UiHelpers;
import app.ui.screens3.ScreenComposablesKt;
import app.compose.helpers.ComposeHelpers;
import b0.b_2;
import androidx.compose.runtime.Composer;
import com.fenvilin.android.screens.bushnell.TellaRixSettingsViewModel;
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsViewModel;
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsViewModel;
import com.fenvilin.android.screens.community.profile.CommunityProfileViewModel;
import com.fenvilin.android.screens.community.weltaZo.CommunityWeltaZoViewModel;
import com.fenvilin.android.screens.course.details.CourseDetailsViewModel;
import com.fenvilin.android.screens.course.events.CourseEventsViewModel;
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel;
import com.fenvilin.android.screens.scorecard.creation.finalize.FinalizeScorecardScreenKt;
import com.fenvilin.android.screens.scorecard.creation.finalize.FinalizeScorecardViewModel;
import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseViewModel;
import com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutComposablesKt;
import com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutViewModel;
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersEventViewModel;
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersViewModel;
import com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeViewModel;
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationScreenKt;
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationViewModel;
import com.fenvilin.android.screens.scorecard.list.ScorecardsViewModel;
import com.fenvilin.android.screens.scorecard.notes.ScorecardNotesViewModel;
import com.fenvilin.android.screens.scorecard.ralreno.RalreNoViewModel;
import com.fenvilin.android.screens.scorecard.players.add.finalize.teams.FinalizeAddTeamsEventViewModel;
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel;
import com.fenvilin.android.ui.course.badges.CourseBadgesViewModel;
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetKt;
import com.fenvilin.android.ui.sheets.players.SelectPlayerSheetViewModel;
import tellarix.TellaRixSettingsScreenState;
import d2.U;
import kotlin.Function;
import kotlin.Unit;
import n0.o_2;
import r3.D_2;
import rk.A_2;
import scorecards.ScorecardsScreenKt;
import v.g_2;

/**
 * Re-invokes one of several composables with the stored arguments; {@link #kind} selects which one.
 */
public final class DispatchingLambda implements n_2 {

	/**
	 * Selects the switch branch in invoke. Values 0 to 28 each have their own case, and any other
	 * value, such as 29 or -1, goes to the default branch. Kind must agree with the types stored
	 * in the other fields, or the casts in that branch throw ClassCastException.
	 */
	public final int kind;
	/**
	 * Passed as the first argument of every target, with a type that depends on kind. Most cases
	 * cast it to androidx.compose.animation.q. Cases 2, 5, 24 and 25 cast it to their own state
	 * type, and case 27 casts it to A_2.
	 */
	public final Object scope;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	/**
	 * Holds the view model in the view-model cases, or a callback in cases 2, 5, 24 and 25. In
	 * cases 2, 5 and 24 it is passed fifth, ahead of arg4.
	 */
	public final Object arg5;
	/**
	 * The modifier in every case except 25, where the second constructor stores the fourth
	 * callback here.
	 */
	public final Object arg4;
	/**
	 * Every branch passes b_2.s applied to changedFlags with bit 0 set. For example, stored 4
	 * gives an input of 5, and stored 5 stays 5.
	 */
	public final int changedFlags;

	/**
	 * Matches the state-plus-callbacks cases 2, 5 and 24. Case 2 casts the three actions to k_2,
	 * while cases 5 and 24 cast them to a_2. The Function objects given here must therefore have
	 * the type the chosen kind expects.
	 */
	public DispatchingLambda(
		int changedFlags,
		int kind,
		a_2 lastAction,
		Object state,
		Function firstAction,
		Function secondAction,
		Function thirdAction,
		o_2 modifier
	) {
		this.kind = kind;
		this.scope = state;
		this.arg1 = firstAction;
		this.arg2 = secondAction;
		this.arg3 = thirdAction;
		// lastAction goes to arg5 and the modifier to arg4 because those cases read the last
		// callback from arg5 and the modifier from arg4.
		this.arg5 = lastAction;
		this.arg4 = modifier;
		this.changedFlags = changedFlags;
	}

	/**
	 * Builds only kind 25. The five callbacks fill arg1 through arg5 in order, so no modifier is
	 * stored and case 25 passes all five as callbacks.
	 */
	public DispatchingLambda(
		SolraVelBottomSheetViewState state,
		a_2 firstAction,
		a_2 secondAction,
		a_2 thirdAction,
		a_2 fourthAction,
		a_2 fifthAction,
		int changedFlags
	) {
		this.kind = 25;
		this.scope = state;
		this.arg1 = firstAction;
		this.arg2 = secondAction;
		this.arg3 = thirdAction;
		this.arg4 = fourthAction;
		this.arg5 = fifthAction;
		this.changedFlags = changedFlags;
	}

	/**
	 * Matches the view-model cases and case 27: the modifier goes to arg4 and the view model to
	 * arg5, where each of those cases casts it to its own view model class. Here kind is the last
	 * parameter, while in the first constructor it is the second.
	 */
	public DispatchingLambda(
		Object scope,
		Object arg1,
		Object arg2,
		Object arg3,
		o_2 modifier,
		U viewModel,
		int changedFlags,
		int kind
	) {
		this.kind = kind;
		this.scope = scope;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg4 = modifier;
		this.arg5 = viewModel;
		this.changedFlags = changedFlags;
	}

	/**
	 * Casts the stored fields to the parameter types of the chosen composable and calls it,
	 * forwarding the given composer unchanged. The changed argument is unboxed but its value is
	 * discarded, so a null or non-Integer there throws before any call.
	 */
	@Override
	public Object invoke(Object composer, Object changed) {
		// Cases appear out of numeric order (23 comes after 25), which has no effect on which
		// branch runs.
		switch (kind) {
			case 0: {
				// View-model cases share one layout: scope as androidx.compose.animation.q, arg1
				// as Activity, arg2 as D_2, arg3 as g_2, arg4 as the modifier and arg5 as the view
				// model. Only the target function and the view model class differ between them.
				CourseBadgesViewModel vm = (CourseBadgesViewModel) arg5;
				// The flags the target receives come from the stored changedFlags, not from the
				// changed argument unboxed on the next line.
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				CourseBadgesKt.BadgesScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 1: {
				// Cases 1 and 14 call functions of io.sentry.config.a_2 but use the same shared
				// view-model layout as case 0.
				CreateCustomScorecardViewModel vm = (CreateCustomScorecardViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				io.sentry.config.a_2.f(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 2: {
				// Case 2 reads arg1 to arg3 as k_2, while cases 5 and 24 read them as a_2. The
				// arguments go out as arg1, arg2, arg3, arg5, arg4, so the target gets the last
				// callback fifth and the modifier sixth, the slots the first constructor filled.
				k_2 a1 = (k_2) arg1;
				k_2 a2 = (k_2) arg2;
				k_2 a3 = (k_2) arg3;
				a_2 a5 = (a_2) arg5;
				o_2 a4 = (o_2) arg4;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				io.sentry.config.a_2.e(
					(CreateCustomScorecardScreenState) scope,
					a1,
					a2,
					a3,
					a5, a4,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 3: {
				FinalizeScorecardViewModel vm = (FinalizeScorecardViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				FinalizeScorecardScreenKt.FinalizeScorecardScreenWithViewModel(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 4: {
				TellaRixSettingsViewModel vm = (TellaRixSettingsViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				AbstractValueEncoder.TellaRixSettingsModal(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 5: {
				// Unlike cases 2 and 24, arg5 is cast inline in the call, but the argument order
				// is the same.
				a_2 a1 = (a_2) arg1;
				a_2 a2 = (a_2) arg2;
				a_2 a3 = (a_2) arg3;
				o_2 a4 = (o_2) arg4;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				AbstractValueEncoder.TellaRixSettingsScreenContent(
					(TellaRixSettingsScreenState) scope,
					a1,
					a2,
					a3,
					(a_2) arg5, a4,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 6: {
				SelectCourseViewModel vm = (SelectCourseViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				ComposeScreens.SelectCourseScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 7: {
				SelectLayoutViewModel vm = (SelectLayoutViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				SelectLayoutComposablesKt.SelectLayoutScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 8: {
				CommunityConnectionsViewModel vm = (CommunityConnectionsViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				UiHelpers.CommunityConnectionsScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 9: {
				CommunityOtherConnectionsViewModel vm = (CommunityOtherConnectionsViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				TypefaceFactory.CommunityOtherConnectionsScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 10: {
				SelectPlayersEventViewModel vm = (SelectPlayersEventViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				ComposeScreensKt.SelectPlayersEventScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 11: {
				SelectPlayersViewModel vm = (SelectPlayersViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				SelectPlayersScreenKt.SelectPlayersScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 12: {
				NicedByViewModel vm = (NicedByViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				app.ui.screens5.UiHelpers.NicedByScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 13: {
				ScorecardDateTimeViewModel vm = (ScorecardDateTimeViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				FeedUiKt.ScorecardDateTimeScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 14: {
				CommunityProfileViewModel vm = (CommunityProfileViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				io.sentry.config.a_2.b(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 15: {
				ScorecardPersonalizationViewModel vm = (ScorecardPersonalizationViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				ScorecardPersonalizationScreenKt.ScorecardPersonalizationScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 16: {
				CommunityWeltaZoViewModel vm = (CommunityWeltaZoViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				TypefaceFactory.CommunityWeltaZoScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 17: {
				ScorecardsViewModel vm = (ScorecardsViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				ScorecardsScreenKt.ScorecardsScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 18: {
				ScorecardMapViewModel vm = (ScorecardMapViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				ComposeScreensKt.ScorecardMapScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 19: {
				ScorecardNotesViewModel vm = (ScorecardNotesViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				com.google.android.gms.internal.play_billing.l_2.m(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 20: {
				CourseDetailsViewModel vm = (CourseDetailsViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				CourseDetailsScreenKt.CourseDetailsScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 21: {
				RalreNoViewModel vm = (RalreNoViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				UiHelpers.RalreNoScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 22: {
				CourseEventsViewModel vm = (CourseEventsViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				AbstractValueEncoder.CourseEventsScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 24: {
				// Same layout and argument order as case 5, but the scope is a
				// SolraVelBottomSheetState.
				a_2 a1 = (a_2) arg1;
				a_2 a2 = (a_2) arg2;
				a_2 a3 = (a_2) arg3;
				a_2 a5 = (a_2) arg5;
				o_2 a4 = (o_2) arg4;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				MapMyRoundBottomSheetKt.SolraVelBottomSheet(
					(SolraVelBottomSheetState) scope,
					a1,
					a2,
					a3,
					a5, a4,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 25: {
				// The only case where arg4 is a callback rather than a modifier. It is passed
				// before arg5, matching the fourth and fifth callbacks of the second constructor,
				// so no modifier reaches this target.
				a_2 a1 = (a_2) arg1;
				a_2 a2 = (a_2) arg2;
				a_2 a3 = (a_2) arg3;
				a_2 a4 = (a_2) arg4;
				a_2 a5 = (a_2) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				MapMyRoundBottomSheetKt.SolraVelBottomSheetContent(
					(SolraVelBottomSheetViewState) scope,
					a1,
					a2,
					a3,
					a4, a5,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 23: {
				// Selected by kind 23 like any other case despite its place in the text, and it
				// uses the shared view-model layout.
				UpdateScorecardViewModel vm = (UpdateScorecardViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				ComposeScreens.UpdateScorecardScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 26: {
				FinalizeAddPlayersViewModel vm = (FinalizeAddPlayersViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				FeedUiKt.FinalizeAddPlayersScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 27: {
				// Breaks the shared layout: scope is cast to A_2, arg1 to k_2, and arg2 and arg3
				// to a_2. An instance for kind 27 must hold those types in those slots, with the
				// view model in arg5 as the third constructor stores it.
				SelectPlayerSheetViewModel vm = (SelectPlayerSheetViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				ComposeScreens.SelectPlayerSheet(
					(A_2) scope,
					(k_2) arg1,
					(a_2) arg2,
					(a_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			case 28: {
				CourseLayoutMapViewModel vm = (CourseLayoutMapViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				ScreenComposablesKt.CourseLayoutMapScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
			// Reached for any kind outside 0 to 28. It casts arg5 to
			// FinalizeAddTeamsEventViewModel, so an unexpected kind holding a different view model
			// fails with ClassCastException rather than being skipped.
			default: {
				FinalizeAddTeamsEventViewModel vm = (FinalizeAddTeamsEventViewModel) arg5;
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				ComposeHelpers.FinalizeAddTeamsScreen(
					(androidx.compose.animation.q) scope,
					(Activity) arg1,
					(D_2) arg2,
					(g_2) arg3,
					(o_2) arg4, vm,
					composer2,
					b_2.s(changedFlags | 1)
				);
				break;
			}
		}
		// Every branch breaks out to this single return, so the result is Unit.INSTANCE unless a
		// cast or the called composable throws.
		return Unit.INSTANCE;
	}
}
