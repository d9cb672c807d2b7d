/*
 * Builds a compound view that inflates a layout, finds its four required text views and keeps them
 * in a binding, then offers setters that write text into them. The constructor must find every
 * child or it throws, so the setters can use the binding without null checks. The description row
 * is the only one whose visibility changes; it hides itself for null or rejected text.
 */
package com.fenvilin.android.ui.scorecard.creation;

import databinding.NameAndParViewBinding;

import compose.ComposeStringsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.regasoftware.fenvilin.R;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutNameAndParView extends FrameLayout {

    public final NameAndParViewBinding binding;

    public LayoutNameAndParView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated with attachToRoot false and then added by hand, so the inflated
        // root becomes this frame's single child and is also the root stored in the binding.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_layout_name_and_par, this, false);
        addView(inflate);

        // id always holds the view being looked up, so the exception below names the first view
        // that was not found.
        int id = R.id.holes;
        TextView textView = (TextView) ComposeStringsKt.findChildViewById(R.id.holes, inflate);
        if (textView != null) {
            id = R.id.layout_description;
            TextView textView2 = (TextView) ComposeStringsKt.findChildViewById(R.id.layout_description, inflate);
            if (textView2 != null) {
                id = R.id.name;
                TextView textView3 = (TextView) ComposeStringsKt.findChildViewById(R.id.name, inflate);
                if (textView3 != null) {
                    id = R.id.player_stats_row;
                    TextView textView4 = (TextView) ComposeStringsKt.findChildViewById(R.id.player_stats_row, inflate);
                    if (textView4 != null) {
                        // The inflated root is cast to LinearLayout, so a layout whose root has
                        // another type fails here with a ClassCastException.
                        this.binding = new NameAndParViewBinding((LinearLayout) inflate, textView, textView2, textView3, textView4);
                        return;
                    }
                }
            }
        }
        // Reached when any of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final void setHolesText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.binding.holes.setText(str);
    }

    public final void setLayoutDescription(String str) {
        this.binding.layoutDescription.setText(str);
        // A null or rejected value hides the description (8 is GONE); a later non-empty value
        // shows it again.
        if (str == null || kotlin.text.c_2.r(str)) {
            TextView textView = this.binding.layoutDescription;
            Intrinsics.checkNotNullExpressionValue(textView, "layoutDescription");
            textView.setVisibility(8);
        } else {
            this.binding.layoutDescription.setVisibility(View.VISIBLE);
        }
    }

    public final void setLayoutName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        ((TextView) this.binding.name).setText(str);
    }

    public final void setPlayerStatsRowText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        ((TextView) this.binding.playerStatsRow).setText(str);
    }
}
