/*
 * Renders the screen of one navigation destination. Each instance is built with a fixed index and
 * with the shared activity, navigation controller and q value, and its four-argument invoke picks
 * the screen for that index. Every call casts the incoming arguments to the animated content
 * scope, the back-stack entry and the Composer, and derives an int from the fourth argument. It
 * then passes the stored objects, the scope, two nulls, the Composer and that int to one screen
 * function. Several screens can be reached from two indices, and any index without its own case
 * falls through to the notifications screen.
 */
package app.navigation3;

import androidx.compose.animation.q;
import animation.AnimatedContentScope;
import avatar.AvatarRowKt;
import app.ui.composables.CourseBadgesKt;
import com.fenvilin.android.activities.main.MainActivity;
import com.fenvilin.android.screens.course.review.CourseReviewsContentKt;
import com.fenvilin.android.screens.course.search.CourseSearchScreenKt;
import com.fenvilin.android.screens.home.HomeScreenKt;
import com.fenvilin.android.screens.notifications.NotificationsScreenKt;
import connections.ConnectionsMeScreenKt;
import connectionsother.ConnectionsOtherScreenKt;
import app.coursedetails.state2.CourseDetailsScreenKt;
import courseevents.CourseEventsScreenKt;
import coursemap.CourseMapScreenKt;
import app.context.AppHelpers;
import eventdetails.EventDetailsScreenKt;
import functions.ComposeLambda3;
import kotlin.Unit;
import lambdas.ArgChecks;
import leaderboard.LeaderboardScreenKt;
import navigation.NavBackStackEntryState;
import navigation.NavController;
import proximity.ProximityScreenKt;
import androidx.compose.runtime.Composer;
import app.compose2.StoreDetailsScreenKt;
import upgrade.UpgradeScreensKt;

// Content lambda of a composable navigation destination; index selects the screen to render.
public final class ComposableDestination implements ComposeLambda3 {
   /**
    * Passed unchanged as the first argument to every screen call; nothing in this class reads it
    * for any other purpose.
    */
   public final q animationScope;
   /**
    * Forwarded as the second argument to each screen, so every screen drawn through one instance
    * gets the activity that instance was built with.
    */
   public final MainActivity activity;
   /**
    * Forwarded as the third argument to each screen; this class only passes it along and never
    * calls it itself.
    */
   public final NavController navController;
   /**
    * Picks the switch branch in invoke. Because it is final and set once, an instance always
    * renders the same screen. Values 0 through 28, except 17, have their own branch, and any other
    * value, including 17 and negative numbers, reaches the default.
    */
   public final int index;

   /**
    * Stores the four values for later invoke calls. The order of the assignments has no effect
    * because none depends on another. Nothing is checked here, so a null activity or controller is
    * only handed on later, when a screen is rendered.
    */
   public ComposableDestination(q animationScope, MainActivity activity, NavController navController, int index) {
      this.index = index;
      this.animationScope = animationScope;
      this.activity = activity;
      this.navController = navController;
   }

   /**
    * Called with the animated content scope, the back-stack entry, the Composer and an int boxed
    * as a Number, in that order. A wrong type in any slot throws ClassCastException at the cast,
    * before any screen is called. Every branch returns Unit.INSTANCE, so the result carries no
    * data.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      // Every branch repeats the same cast-and-derive steps and differs only in the screen
      // function it calls. A new destination needs a new case with an unused index and the same
      // argument order as the others.
      switch (this.index) {
         case 0: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            // The entry is cast, so a wrong type fails here, but it is only handed to the argument
            // check below and never reaches the screen.
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            // checkAndGetInt receives the fourth argument together with the scope and the entry
            // and their labels, and returns an int n. A shift binds tighter than AND, so this
            // reads as (n << 9) & 7168. 7168 is binary 1110000000000, which keeps bits 10 to 12,
            // and those come from bits 1 to 3 of n. For n = 6 (binary 110) the shift gives 3072,
            // which survives the mask. For n = 1 the bit lands on bit 9, so the result is 0. For n
            // = 16 the bit moves to bit 13 and is dropped.
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            // The screen receives the stored activity, controller and q value, then the scope as
            // its fourth argument, nulls as its fifth and sixth, the Composer, and finally the
            // derived flags.
            AppHelpers.LeaderboardSelectScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            // Same derivation as for index 0. Input bits outside bits 1 to 3, including the sign
            // bit, never reach the screen, so negative or very large inputs cannot spill into
            // other bit positions.
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            // Index 15 calls this same function with the same arguments, so the two indices draw
            // the same screen, and editing only one of these branches would make them differ.
            UpgradeScreensKt.NavigationScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            StoreDetailsScreenKt.StoreDetailsScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 3: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            AvatarRowKt.AvatarScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 4: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            // Index 16 repeats this call exactly, so any change to the arguments here must also be
            // made there for the two to stay equivalent.
            UpgradeScreensKt.UpgradeDestination(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 5: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            CourseSearchScreenKt.CourseSearchRoute(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 6: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            // Index 19 reaches this same function with identical arguments.
            CourseDetailsScreenKt.CourseDetailsEffects(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 7: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            CourseEventsScreenKt.CourseEventsTransition(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 8: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            CourseMapScreenKt.CourseMapDestination(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 9: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            // Unlike indices 6 to 8 and 10 to 13, index 9 has no later case calling the same
            // screen, and neither do indices 2, 3 and 5.
            ProximityScreenKt.ProximityScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 10: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            CourseReviewsContentKt.CourseReviewsRoute(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 11: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            EventDetailsScreenKt.EventDetailsScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 12: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            AppHelpers.EventCheckInScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 13: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            LeaderboardScreenKt.LeaderboardScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         // Indices 14, 15 and 16 repeat, in order, the targets of indices 0, 1 and 4, so the
         // derived flags and all other arguments match those branches.
         case 14: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            AppHelpers.LeaderboardSelectScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 15: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            UpgradeScreensKt.NavigationScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 16: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            UpgradeScreensKt.UpgradeDestination(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         // Case 18 directly follows case 16. Index 17 has no case of its own, so it renders
         // through the default branch.
         case 18: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            // BadgesScreen is reached from index 18 only.
            CourseBadgesKt.BadgesScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 19: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            CourseDetailsScreenKt.CourseDetailsEffects(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         // Indices 19 to 25 repeat, in order, the targets of indices 6, 7, 10, 11, 8, 12 and 13.
         case 20: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            CourseEventsScreenKt.CourseEventsTransition(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 21: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            CourseReviewsContentKt.CourseReviewsRoute(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 22: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            EventDetailsScreenKt.EventDetailsScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 23: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            CourseMapScreenKt.CourseMapDestination(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 24: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            AppHelpers.EventCheckInScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 25: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            LeaderboardScreenKt.LeaderboardScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 26: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            // Indices 26, 27 and 28 each lead to a screen that no other index in the switch uses.
            HomeScreenKt.HomeScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 27: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            ConnectionsMeScreenKt.ConnectionsMeRoute(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         case 28: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            ConnectionsOtherScreenKt.ConnectionsOtherNavContent(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            return Unit.INSTANCE;
         }
         // Catches index 17 and every value outside 0 to 28, so an unexpected index still renders
         // the notifications screen instead of throwing. The casts and the flag derivation still
         // run first, so wrong argument types fail here just as they do in the listed cases.
         default: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntryState entry = (NavBackStackEntryState)p2;
            Composer composer = (Composer)p3;
            int flags = ArgChecks.checkAndGetInt((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
            NotificationsScreenKt.NotificationsScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags);
            // As in every other branch, the return value is only Unit.INSTANCE, so a caller cannot
            // tell from it which screen was drawn.
            return Unit.INSTANCE;
         }
      }
   }
}
