/*
 * Forwards a view click to a RulebookSelector by calling its notifyListener method. The variant is
 * stored but both branches do the same work, so the chosen variant does not change what a click
 * does.
 */
package app.rulebook;

import android.view.View;

import com.fenvilin.android.ui.rules.RulebookSelector;

public final class RulebookSelectorClickListener implements View.OnClickListener {
    public final int variant;
    public final RulebookSelector selector;

    public RulebookSelectorClickListener(RulebookSelector rulebookSelector, int variant) {
        this.variant = variant;
        this.selector = rulebookSelector;
    }

    @Override
    public final void onClick(View view) {
        // Both branches read RulebookSelector.flags into a local and then call notifyListener, so
        // every variant behaves the same.
        switch (this.variant) {
            case 0:
                {
                    int flags = RulebookSelector.flags;
                    this.selector.notifyListener();
                    return;
                }
            default:
                {
                    int flags = RulebookSelector.flags;
                    this.selector.notifyListener();
                    return;
                }
        }
    }
}
