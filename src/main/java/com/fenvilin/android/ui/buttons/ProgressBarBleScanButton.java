/*
 * Frame view that inflates a layout holding a button and a progress bar, checks that both exist,
 * and keeps them in a binding. The text and click-listener setters first store their value in a
 * field, then push it to the inner button. The button's actual click handler is a
 * ScanButtonClickListener that wraps this view, and the stored listener can be read back through
 * its getter.
 */
package com.fenvilin.android.ui.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import b5.e_2;

import bindings.ProgressBarBleScanButtonBinding;

import clicks.ScanButtonClickListener;

import com.regasoftware.fenvilin.R;

import jr.a_2;

public final class ProgressBarBleScanButton extends FrameLayout {
    // Read from other classes to make sure this class is initialized
    public static final int classInit;
    public final ProgressBarBleScanButtonBinding binding;
    public a_2 clickListener;
    /**
     * Starts empty, and the button is not given this text until setText is called.
     */
    public String text = "";

    static {
        classInit = 0;
    }

    public ProgressBarBleScanButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The view is inflated without being attached, then added once as the only child, so it is
        // added exactly once.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_progress_bar_ble_scan_button, this, false);
        addView(inflate);
        // id always holds the view currently being looked up, so the exception below names the
        // first view that is missing.
        int id = R.id.button;
        AppCompatButton button = (AppCompatButton) e_2.s(R.id.button, inflate);
        if (button != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) e_2.s(R.id.progress_bar, inflate);
            if (progressBar != null) {
                this.binding = new ProgressBarBleScanButtonBinding((FrameLayout) inflate, button, progressBar, 2);
                return;
            }
        }
        // Reached when either lookup returns null, for example when the layout has a button but no
        // progress_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final a_2 getClickListener() {
        return this.clickListener;
    }

    public final String getText() {
        return this.text;
    }

    public final void setClickListener(a_2 clickListener) {
        // The field is set before the button gets its listener, and each call installs a new
        // wrapper in place of the previous one.
        this.clickListener = clickListener;
        ((AppCompatButton) this.binding.button).setOnClickListener(new ScanButtonClickListener(7, this));
    }

    public final void setText(String value) {
        this.text = value;
        ((AppCompatButton) this.binding.button).setText(value);
    }
}
