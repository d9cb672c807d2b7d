package app.navigation3;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import com.fenvilin.android.activities.main.MainActivity;
import com.fenvilin.android.screens.event.search.EventSearchScreenKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import support.LambdaArgs;

// Content lambda of the event search's navigation destination (ComposableDestination's index 17).
public final class EventSearchDestinationContent implements Function4<Object, Object, Object, Object, Object> {
   public final SharedTransitionScope animationScope;
   public final MainActivity activity;
   public final NavController navController;

   public EventSearchDestinationContent(SharedTransitionScope animationScope, MainActivity activity, NavController navController) {
      this.animationScope = animationScope;
      this.activity = activity;
      this.navController = navController;
   }

   /**
    * Called once per composition of the destination. p1 is the animated-content receiver, p2 the
    * back-stack entry, p3 the composer and p4 an int flag word.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      AnimatedContentScope scope = (AnimatedContentScope)p1;
      NavBackStackEntry entry = (NavBackStackEntry)p2;
      Composer composer = (Composer)p3;
      int flags = LambdaArgs.checkedIntValue((Number)p4, scope, "$this$composable", entry, "it") << 9 & 7168;
      // The modifier and the view model take their defaults (bits 3 and 4 of the default mask).
      EventSearchScreenKtKt.EventSearchScreen(this.animationScope, this.activity, this.navController, scope, null, null, composer, flags, 24);
      return Unit.INSTANCE;
   }
}
