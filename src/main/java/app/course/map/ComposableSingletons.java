/*
 * Holds one shared composable lambda that renders PlaceholderContent, created when the class
 * loads.
 */
package app.course.map;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda placeholderLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-375852836, false, PlaceholderContent.INSTANCE);
}
