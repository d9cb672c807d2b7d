/*
 * Linear layout that inflates its own root layout and, through setDifficulties, appends one
 * ImageView per difficulty to that root. Each icon uses the difficulty's drawable, tinted with a
 * color resolved from the difficulty's theme attribute, and every icon except the last gets right
 * padding.
 */
package com.fenvilin.android.ui.course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bindings.MultipleDifficultyIndicatorBinding;

import com.regasoftware.fenvilin.R;
import com.fenvilin.android.data.course.Difficulty;

import compat.ArgsCompanion;
import compat.ContextDrawables;

import java.util.List;

import stdlib.Kotlin;

import theme.ThemeColors;

public final class MultipleDifficultyIndicator extends LinearLayout {
    public final MultipleDifficultyIndicatorBinding binding;

    public MultipleDifficultyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View inflate = LayoutInflater.from(context).inflate(R.layout.multiple_difficulty_indicator, this, false);
        addView(inflate);
        // The inflated root must exist before the binding wraps it; a null root throws with the
        // message "rootView".
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        this.binding = new MultipleDifficultyIndicatorBinding((LinearLayout) inflate, 2);
    }

    /**
     * Icons are appended without clearing earlier ones, so calling this twice shows both sets, and
     * an empty list adds nothing.
     */
    public final void setDifficulties(List<? extends Difficulty> difficulties) {
        for (int i = 0; i < difficulties.size(); i++) {
            Difficulty difficulty = difficulties.get(i);
            ImageView imageView = new ImageView(this.binding.getRoot().getContext());
            Context context = this.binding.getRoot().getContext();
            int iconRes = difficulty.getIconRes();
            Object lock = ArgsCompanion.lock;
            imageView.setImageDrawable(ContextDrawables.getDrawable(context, iconRes));
            LinearLayout layout = this.binding.getRoot();
            // The tint comes from the difficulty's color attribute, resolved against the root
            // layout's theme.
            imageView.setColorFilter(ThemeColors.resolveColor(difficulty.getColorAttr(), layout));
            this.binding.getRoot().addView(imageView);
            // Space between icons, but not after the last one
            if (i != Kotlin.lastIndex(difficulties)) {
                // For a list of three, the icons at indexes 0 and 1 get this right padding and the
                // icon at index 2 gets none.
                imageView.setPadding(0, 0, com.google.gson.internal.bind.b_2.o(4), 0);
            }
        }
    }
}
