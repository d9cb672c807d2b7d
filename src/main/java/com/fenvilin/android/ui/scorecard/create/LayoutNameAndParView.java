/*
 * Custom view that inflates a name-and-par layout into itself and exposes setters for its four
 * text fields. The constructor inflates the layout without attaching it, adds it as the only
 * child, then looks up the holes, description, name and stats-row TextViews in that order and
 * stores them in a binding that every setter reads. If any view is missing, construction fails
 * with a NullPointerException naming its resource, so the setters can rely on all four views
 * existing.
 */
package com.fenvilin.android.ui.scorecard.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import checks.Checks;

import com.regasoftware.fenvilin.R;

import databinding.LayoutNameAndParBinding;

import text.StringChecks;

import views.ViewFinder;

public final class LayoutNameAndParView extends FrameLayout {
    /**
     * Built once in the constructor and never reassigned; its root is the inflated view cast to
     * LinearLayout, so the layout's root element must be a LinearLayout or construction throws
     * ClassCastException.
     */
    public final LayoutNameAndParBinding binding;

    public LayoutNameAndParView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Checks.requireParameter(context, "context");
        // Inflating with attachToRoot false returns the layout's own root rather than this
        // FrameLayout, which the lookups and the binding need; the explicit addView then puts it
        // on screen.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_layout_name_and_par, this, false);
        addView(inflate);
        // Each nested step sets i7 before its lookup, so if holes and description are found but
        // name is not, the error names R.id.name.
        int i7 = R.id.holes;
        TextView textView = (TextView) ViewFinder.findChildById(R.id.holes, inflate);
        if (textView != null) {
            i7 = R.id.layout_description;
            TextView textView2 = (TextView) ViewFinder.findChildById(R.id.layout_description, inflate);
            if (textView2 != null) {
                i7 = R.id.name;
                TextView textView3 = (TextView) ViewFinder.findChildById(R.id.name, inflate);
                if (textView3 != null) {
                    i7 = R.id.player_stats_row;
                    TextView textView4 = (TextView) ViewFinder.findChildById(R.id.player_stats_row, inflate);
                    if (textView4 != null) {
                        this.binding = new LayoutNameAndParBinding((LinearLayout) inflate, textView, textView2, textView3, textView4);
                        return;
                    }
                }
            }
        }
        // i7 holds the id of the first view that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
    }

    public final void setHolesText(String str) {
        // Null text fails the parameter check before the view is touched.
        Checks.requireParameter(str, "text");
        this.binding.holes.setText(str);
    }

    /**
     * Unlike the other setters this accepts null. The text is set before the visibility check, so
     * a blank string still replaces the previous description before the view is hidden.
     */
    public final void setLayoutDescription(String str) {
        LayoutNameAndParBinding layoutNameAndParBinding = this.binding;
        ((TextView) layoutNameAndParBinding.layoutDescription).setText(str);
        // Null or blank text hides the view. Non-blank text makes it visible again.
        if (str == null || StringChecks.isBlank(str)) {
            TextView textView = (TextView) layoutNameAndParBinding.layoutDescription;
            Checks.requireExpressionValue(textView, "layoutDescription");
            textView.setVisibility(View.GONE);
        } else {
            ((TextView) layoutNameAndParBinding.layoutDescription).setVisibility(View.VISIBLE);
        }
    }

    public final void setLayoutName(String str) {
        // Null names are rejected here rather than clearing the view.
        Checks.requireParameter(str, "name");
        ((TextView) this.binding.name).setText(str);
    }

    public final void setPlayerStatsRowText(String str) {
        // Same rule as the other required setters: null is rejected and the view's visibility is
        // left unchanged.
        Checks.requireParameter(str, "text");
        ((TextView) this.binding.playerStatsRow).setText(str);
    }
}
