/*
 * Singleton subclass of UiHelpers that declares nothing beyond its shared instance.
 */
package app.screens.state;

import app.ui.course.UiHelpers;

public final class DefaultSlotView extends UiHelpers {
    public static final DefaultSlotView instance = new DefaultSlotView();
}
