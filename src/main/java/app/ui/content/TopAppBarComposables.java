/*
 * Shared ComposableLambdaImpl that wraps TopAppBarContent.instance with a fixed key, not tracked.
 */
package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TopAppBarComposables {
    public static final ComposableLambdaImpl composableContent = new ComposableLambdaImpl(133197374, false, TopAppBarContent.instance);
}
