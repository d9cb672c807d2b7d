/*
 * Wraps RestartableContentLambda's shared instance in one static ComposableLambdaImpl with a fixed
 * key.
 */
package app.compose.content;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RestartableComposables {

    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(839414515, false, RestartableContentLambda.instance);
}
