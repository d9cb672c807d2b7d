/*
 * A SpannableStringBuilder that starts empty and appends plain text or text with a custom typeface
 * span. The span covers only the piece just appended.
 */
package spans;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.fenvilin.android.ui.text.CustomTypefaceSpan;

public final class TypefaceTextBuilder extends SpannableStringBuilder {
    public final int spanFlags;

    public TypefaceTextBuilder() {
        super("");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of a span outside that
        // span.
        this.spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
    }

    public final void appendText(String str) {
        super.append(str);
    }

    public final void appendWithSpan(String str, CustomTypefaceSpan customTypefaceSpan) {
        super.append(str);
        // For example, a length of 5 plus "abc" gives a length of 8, so the span covers 5 to 8.
        setSpan(customTypefaceSpan, length() - str.length(), length(), this.spanFlags);
    }

    @Override
    public final SpannableStringBuilder append(CharSequence charSequence) {
        // Returns this, so chained calls keep this builder's type.
        super.append(charSequence);
        return this;
    }
}
