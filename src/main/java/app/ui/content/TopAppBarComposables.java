package app.ui.content;

import androidx.compose.runtime.internal.a_2;

public abstract class TopAppBarComposables {
    /**
     * A single shared instance wrapping TopAppBarContent, created once when the class loads.
     */
    public static final a_2 composableContent = new a_2(TopAppBarContent.instance, 133197374, false);
}
