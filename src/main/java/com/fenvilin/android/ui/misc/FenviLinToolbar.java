/*
 * Wraps the home toolbar layout in a LinearLayout and exposes the root of that layout as a
 * Toolbar. The constructor inflates the layout, checks that four required children exist and
 * builds the binding from the root alone; getToolbar casts that root back.
 */
package com.fenvilin.android.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import V7.ToolbarHomeBinding;

import com.regasoftware.fenvilin.R;

import ie.CreateLayoutUiState;

import Yf.ComposeStringsKt;

import xe.Intrinsics;

@CreateLayoutUiState
public final class FenviLinToolbar extends LinearLayout {
    public final ToolbarHomeBinding binding;

    public FenviLinToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without attaching and then added, so the layout's root must itself be a Toolbar
        // for the casts when the binding is built and in getToolbar.
        View inflate = LayoutInflater.from(context).inflate(R.layout.toolbar_home, this, false);
        addView(inflate);
        // viewId tracks the id being checked, so the exception names the first missing child.
        int viewId = R.id.toolbarAppIcon;
        if (((AppCompatImageView) ComposeStringsKt.findChildViewById(R.id.toolbarAppIcon, inflate)) != null) {
            viewId = R.id.toolbarEndIcon;
            if (((AppCompatImageView) ComposeStringsKt.findChildViewById(R.id.toolbarEndIcon, inflate)) != null) {
                viewId = R.id.toolbarEndLayout;
                if (((ConstraintLayout) ComposeStringsKt.findChildViewById(R.id.toolbarEndLayout, inflate)) != null) {
                    viewId = R.id.toolbarEndText;
                    if (((TextView) ComposeStringsKt.findChildViewById(R.id.toolbarEndText, inflate)) != null) {
                        // The four children are only checked for presence; the binding receives
                        // just the root and the constant 1.
                        this.binding = new ToolbarHomeBinding((Toolbar) inflate, 1);
                        return;
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
        throw new NullPointerException(concat);
    }

    public final Toolbar getToolbar() {
        // Returns the inflated layout root, not this wrapper, so callers configure the inner
        // Toolbar.
        Toolbar root = (Toolbar) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
