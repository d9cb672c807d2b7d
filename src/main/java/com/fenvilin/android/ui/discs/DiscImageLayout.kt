/*
 * Shows a disc as a circular image with a coloured rim. The rim is the view's foreground: a
 * stroked circle drawable whose width comes from the rimWidth attribute. The body is either the
 * decoded image file cut to a circle or a circle filled with the disc's colour. Callers drive the
 * view through loadImage, which sets the rim and the fill again on every call.
 */
package com.fenvilin.android.ui.discs

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import color.darkenColor
import com.fenvilin.android.R
import com.fenvilin.android.databinding.ViewDiscImageBinding
import helpers.dpToPixels
import helpers.toCircleBitmap
import views.getThemeAttr

class DiscImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false and then added by hand, so the root view is added exactly
     * once.
     */
    private val binding = ViewDiscImageBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_disc_image, this, false)).apply {
        addView(root)
    }
    private var rimWidth = 0

    init {
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.DiscImageLayout, 0, 0
        )
        // Defaults to 5dp in pixels; it is truncated to Int because setStroke takes a whole-pixel
        // width.
        rimWidth = a.getDimension(R.styleable.DiscImageLayout_rimWidth, dpToPixels(5).toFloat()).toInt()
        a.recycle()

        // Runs only in the layout editor preview, so the view shows a theme-coloured circle and
        // rim without any call to loadImage.
        if (isInEditMode) {
            val backgroundDrawable = createBackgroundDrawable(context)
            setRimColor(getThemeAttr(R.attr.errorPrimary, binding.root))
            background = backgroundDrawable
        }
    }

    private fun setRimColor(color: Int?) {
        // mutate gives this view its own drawable state, so the stroke set here does not change
        // other drawables loaded from the same resource; a null colour keeps the width but draws
        // it transparent.
        val rimDrawable = context.getDrawable(R.drawable.background_circle_border)!!.mutate() as GradientDrawable
        rimDrawable.setStroke(rimWidth, if (color != null) darkenColor(color) else Color.TRANSPARENT)
        foreground = rimDrawable
    }

    fun createBackgroundDrawable(context: Context?): GradientDrawable {
        val defaultColor = getThemeAttr(R.attr.errorPrimary, binding.root)
        val backgroundDrawable = context!!.getDrawable(R.drawable.p_circle)!!.mutate() as GradientDrawable
        backgroundDrawable.setColor(defaultColor)
        // layoutParams is null before the view has a parent, and then the drawable keeps its own
        // size.
        layoutParams?.let { backgroundDrawable.setSize(it.width, it.height) }
        return backgroundDrawable
    }

    fun loadImage(imagePath: String?, color: Int?) {
        setRimColor(color)

        val backgroundDrawable = createBackgroundDrawable(context)
        color?.let {
            backgroundDrawable.setColor(it)
        }
        // A null or empty path shows the filled circle, in the disc colour when one is given and
        // otherwise in the theme default.
        if (TextUtils.isEmpty(imagePath)) {
            binding.image.setImageDrawable(backgroundDrawable)
            return
        }
        val bitmap = BitmapFactory.decodeFile(imagePath)
        // decodeFile returns null when the file cannot be read or decoded, so the same filled
        // circle is used as the fallback.
        if (bitmap == null) {
            binding.image.setImageDrawable(backgroundDrawable)
        } else {
            val circledBitmap = bitmap.toCircleBitmap()
            binding.image.setImageBitmap(circledBitmap)
        }
    }
}
