/*
 * A centered two-line label that shows a title over a value, keeping the last strings set in
 * fields so they can be read back without querying the TextViews.
 */
package com.fenvilin.android.ui.putting;

import V7.ViewSummaryDataLabelCenteredBinding;

import Yf.ComposeStringsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.regasoftware.fenvilin.R;

import xe.Intrinsics;

public final class CenteredSummaryDataLabel extends LinearLayout {
    public final ViewSummaryDataLabelCenteredBinding binding;
    /**
     * title and value are null until their setters run; the getters return these cached strings
     * and never read the TextViews.
     */
    public String title;
    public String value;

    public CenteredSummaryDataLabel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_summary_data_label_centered, this, false);
        addView(inflate);
        // viewId names the lookup in progress, so the exception reports whichever of the two
        // TextViews is missing.
        int viewId = R.id.label_text;
        TextView textView = (TextView) ComposeStringsKt.findChildViewById(R.id.label_text, inflate);
        if (textView != null) {
            viewId = R.id.value_text;
            TextView textView2 = (TextView) ComposeStringsKt.findChildViewById(R.id.value_text, inflate);
            if (textView2 != null) {
                // Built only when both TextViews are found.
                this.binding = new ViewSummaryDataLabelCenteredBinding((LinearLayout) inflate, textView, textView2, 3);
                return;
            }
        }
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
        throw new NullPointerException(concat);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setTitle(String title) {
        // The cache is updated before the TextView, so getTitle matches what is displayed once
        // this returns.
        this.title = title;
        ((TextView) this.binding.labelText).setText(title);
    }

    public final void setValue(String value) {
        // Same order as setTitle: the cached value first, then the displayed text.
        this.value = value;
        ((TextView) this.binding.valueText).setText(value);
    }
}
