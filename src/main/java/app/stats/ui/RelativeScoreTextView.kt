/*
 * Restyles a one-line score label each time its text is set. It fixes the height at 25dp, applies
 * the medium-small text size and the light typeface, then picks background and text colours from
 * scoreType. A null scoreType falls back to the eagle background colour and the primary text
 * colour. Otherwise the ordinal of the type's background shape selects one of three tinted
 * drawables or a flat theme colour. scoreType must be assigned before setText, or the fallback
 * styling applies.
 */
package app.stats.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.helpers.requireThemeInt
import app.ui.theme.getThemeAttr
import app.ui.units.DisplayUnits
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.scorecard.RelativeScoreType
import com.fenvilin.android.utils.ext.getLightTypeface

class RelativeScoreTextView(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int
) : AppCompatTextView(context, attributeSet, defStyle) {

    /**
     * Read only inside setText, so a later change shows only after the next setText call.
     */
    var scoreType: RelativeScoreType? = null

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(text, type)
        // Converts 25dp to pixels for the screen's density, then drops the fraction when
        // converting to Int.
        height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, resources.displayMetrics).toInt()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textMediumSmall))
        typeface = context.getLightTypeface()
        maxLines = 1
        // A local copy lets the null check smart-cast this mutable property.
        val scoreType = scoreType
        if (scoreType == null) {
            setBackgroundColor(getThemeAttr(R.attr.colorBgRelativeScoreEagle, this))
            setTextColor(getThemeAttr(R.attr.colorPrimary, this))
            return
        }
        // Ordinals 0–2 choose a drawable tinted with the type's background colour, 3 paints a flat
        // colour, and any other ordinal throws.
        when (scoreType.getBackgroundShape(false).ordinal) {
            0 -> {
                var background = context.getDrawable(R.drawable.bg_relative_score_eagle_plus)
                background?.setTint(context.requireThemeInt("", scoreType.backgroundColorAttr))
                setBackground(background)
            }
            1 -> {
                var background = context.getDrawable(R.drawable.bg_relative_score_birdie)
                background?.setTint(context.requireThemeInt("", scoreType.backgroundColorAttr))
                setBackground(background)
            }
            2 -> {
                var background = context.getDrawable(R.drawable.bg_relative_score_birdie_plus)
                background?.setTint(context.requireThemeInt("", scoreType.backgroundColorAttr))
                setBackground(background)
            }
            3 -> {
                setBackgroundColor(getThemeAttr(scoreType.backgroundColorAttr, this))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Only reached for a non-null scoreType, because the null case returns early with its own
        // colours.
        setTextColor(context.requireThemeInt("", scoreType.textColorAttr))
    }
}
