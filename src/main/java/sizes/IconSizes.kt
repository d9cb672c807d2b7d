package sizes

import android.content.res.Resources

/** Sizes of the icons drawn as map markers: given in dp, resolved to this screen's pixels. */
object IconSizes {
    private const val DEFAULT_SIZE_DP = 24

    fun resolve(sizeDp: Int?): Int =
        ((sizeDp ?: DEFAULT_SIZE_DP) * Resources.getSystem().displayMetrics.density).toInt()
}
