/*
 * Text view that shows a store's rating to one decimal place, or "-", on a rounded background
 * whose color depends on the rating band. setRating stores the unrated flag and the value, then
 * calls setText. The setText override applies all styling each time text is set, choosing the
 * shown text, the text color and the background color from those two fields.
 */
package com.fenvilin.android.ui.misc;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.regasoftware.fenvilin.R;
import com.fenvilin.android.data.store.StoreSearchMinimal;

import compat.ArgsCompanion;
import compat.ContextColors;

import theme.ThemeColors;

public class RatingLabel extends AppCompatTextView {
    public boolean unrated;
    public double rating;

    public RatingLabel(Context context, AttributeSet attr) {
        super(context, attr);
        // Until setRating runs, both fields hold these defaults, so any text set shows as "-" in
        // neutral colors.
        this.unrated = false;
        this.rating = 0.0;
    }

    public void setRating(StoreSearchMinimal store) {
        this.unrated = !store.isRated();
        this.rating = store.getRating();
        // A rating of zero or below passes null, which the override turns into "-".
        if (this.rating > 0) {
            // 4.26 becomes "4.3". No locale is given, so the default locale decides the decimal
            // separator.
            this.setText(String.format("%.1f", this.rating));
        } else {
            this.setText(null);
        }
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // Shows "-" when the rating is below 0.001 or the store is unrated; for example, an
        // unrated store with a rating of 4.0 still shows "-".
        super.setText(this.rating < 0.001 || this.unrated ? "-" : text, type);
        int color;
        // Text color bands: near zero gives neutral500, 2.5 up to but not including 3.5 gives
        // neutral700, and everything else, such as 1.0 or 4.0, gives white.
        if (this.rating < 0.000001) {
            color = ThemeColors.resolveColor(R.attr.colorNeutral500, this);
        } else if (this.rating >= 2.5 && this.rating < 3.5) {
            color = ThemeColors.resolveColor(R.attr.colorNeutral700, this);
        } else {
            Object lock = ArgsCompanion.lock;
            color = ContextColors.getColor(this.getContext(), R.color.white);
        }
        this.setTextColor(color);

        this.setBackgroundResource(R.drawable.rating_background);
        // The background is reset on every call and then mutated, so changing its color does not
        // alter other views that share the drawable.
        final GradientDrawable background = (GradientDrawable) this.getBackground().mutate();
        if (this.unrated) {
            background.setColor(ThemeColors.resolveColor(R.attr.colorNeutral100, this));
        } else {
            final int backgroundColor;
            // Background bands: 1.0 gives error, 1.5 and 2.5 give pink, 3.5 gives warning400, 4.5
            // gives ace and 4.6 gives success500. A rating of 2.5 therefore gets a pink background
            // with neutral700 text.
            if (this.rating < 0.000001) {
                backgroundColor = ThemeColors.resolveColor(R.attr.colorNeutral100, this);
            } else if (this.rating < 1.5) {
                backgroundColor = ThemeColors.resolveColor(R.attr.colorErrorText, this);
            } else if (this.rating <= 2.5) {
                backgroundColor = ThemeColors.resolveColor(R.attr.colorPinkText, this);
            } else if (this.rating <= 3.5) {
                backgroundColor = ThemeColors.resolveColor(R.attr.colorWarning400, this);
            } else if (this.rating <= 4.5) {
                backgroundColor = ThemeColors.resolveColor(R.attr.colorAce, this);
            } else {
                backgroundColor = ThemeColors.resolveColor(R.attr.colorSuccess500, this);
            }
            background.setColor(backgroundColor);
        }
    }
}
