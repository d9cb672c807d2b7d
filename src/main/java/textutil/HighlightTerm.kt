package textutil

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.fenvilin.android.ui.text.CustomTypefaceSpan

// Applies a color span and a typeface span to every non-overlapping, case-sensitive
// occurrence of `term`. The span end is exclusive, so a match on indices 1..2 spans [1,3).
// In "abcabc" the term "bc" marks [1,3) and [4,6). In "aaa" the term "aa" marks only
// [0,2).
fun highlightTerm(string: SpannableString, term: String, color: Int, typeface: Typeface) {
    // The term is matched literally
    for (match in Regex(Regex.escape(term)).findAll(string)) {
        string.setSpan(ForegroundColorSpan(color), match.range.first, match.range.last + 1, 0)
        string.setSpan(CustomTypefaceSpan(typeface), match.range.first, match.range.last + 1, 0)
    }
}
