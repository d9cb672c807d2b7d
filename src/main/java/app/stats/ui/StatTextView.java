/*
 * TextView that restyles itself on every text change according to its current StatValue.
 * setText(StatValue) stores the stat and then routes through the setText(CharSequence, BufferType)
 * override. That override resets color, size, the one-line limit, typeface, font padding and a
 * fixed height each time, so the styling follows the latest stat.
 */
package app.stats.ui;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.account.edit.IxveLioContent;

import com.regasoftware.fenvilin.R;
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable;
import com.fenvilin.android.utils.ext.AndroidExtKt;

public final class StatTextView extends AppCompatTextView {
    public StatValue stat;

    public void setText(StatValue score) {
        // The stat is stored before setText so the override reads this one; in the reverse order,
        // the text would be styled from the previous stat.
        this.stat = score;
        setText(score.value);
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setTextColor(IxveLioContent.getThemeAttr(R.attr.textColorPrimary, this));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as raw pixels; the
        // ThrowIn case below uses unit 2, scaled pixels.
        setTextSize(0, getResources().getDimension(R.dimen.text_s));
        setMaxLines(1);
        StatValue statForSize = this.stat;
        if (statForSize != null && statForSize.statType == ScorecardStatCalculatable.ScorecardStat.ThrowIn) {
            setTextSize(2, 10.0f);
        }
        StatValue statForTypeface = this.stat;
        if (statForTypeface == null || !statForTypeface.bold) {
            setTypeface(AndroidExtKt.getLightTypeface(getContext()));
        } else {
            setTypeface(AndroidExtKt.getBoldTypeface(getContext()));
        }
        StatValue statForColor = this.stat;
        if (statForColor != null && statForColor.highlighted) {
            // Replaces the primary color set earlier in this method.
            setTextColor(IxveLioContent.getThemeAttr(R.attr.colorDiscgolfSei, this));
        }
        setIncludeFontPadding(false);
        // Converts 25 dip to pixels; for example, a display density of 2.0 gives 50 pixels.
        setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics()));
    }

    public StatTextView(Context context) {
        super(context);
    }
}
