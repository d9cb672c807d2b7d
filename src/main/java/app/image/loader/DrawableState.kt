/*
 * Pairs a Drawable with a flag saying whether it is a placeholder.
 */
package app.image.loader

import android.graphics.drawable.Drawable

data class DrawableState(val drawable: Drawable, val isPlaceholder: Boolean)
