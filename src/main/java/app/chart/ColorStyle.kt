/*
 * Pairs an Android color int with an optional shadow, and compares two styles by both values.
 */
package app.chart

import app.chart.style.ShadowStyle

class ColorStyle(
    val color: Int, 
    val shadow: ShadowStyle?
) {
    /**
     * Passing only a shadow gives a black style.
     */
    constructor(shadow: ShadowStyle?) : this(android.graphics.Color.BLACK, shadow)

    /**
     * Shared presets that have no shadow.
     */
    companion object {
        val Black: ColorStyle = ColorStyle(color = android.graphics.Color.BLACK, shadow = null)
        val Transparent: ColorStyle = ColorStyle(color = android.graphics.Color.TRANSPARENT, shadow = null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false
        val that: ColorStyle = other
        if (this.color != that.color) return false
        if (this.shadow != that.shadow) return false
        return true
    }

    override fun hashCode(): Int {
        var result = color
        // A null shadow adds 0, so styles without a shadow hash by color alone.
        result = 31 * result + (shadow?.hashCode() ?: 0)
        return result
    }
}
