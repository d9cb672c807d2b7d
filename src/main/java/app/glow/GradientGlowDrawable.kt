/*
 * Paints a rainbow disc topped by a white radial glow that fades outward, sized to the drawable's
 * bounds rather than drawing the bitmap. Each draw call rebuilds both shaders from the current
 * bounds and sets them on the two reused paints. It then draws the sweep circle before the glow
 * circle, so the glow lies on top. Alpha and color filter reach only the sweep paint.
 */
package app.glow

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.BitmapDrawable

// Sweep gradient with center at 0.5, 0.5, from red to magenta to blue to cyan to green to yellow to red
class GradientGlowDrawable(resources: Resources, bitmap: Bitmap) : BitmapDrawable(resources, bitmap) {

    val sweepPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        val centerX = bounds.exactCenterX()
        val centerY = bounds.exactCenterY()
        // Radius is half the shorter side, so the disc fits inside the bounds; for example, 200 by
        // 100 bounds give a radius of 50.
        val radius = minOf(width, height) * 0.5f
        // Red sits at both ends of the color list so the ring closes without a seam.
        val sweepGradient = SweepGradient(
            centerX,
            centerY,
            intArrayOf(Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED),
            floatArrayOf(0f, 0.166f, 0.333f, 0.499f, 0.666f, 0.833f, 0.999f)
        )
        sweepPaint.shader = sweepGradient
        // Add a glow from white to transparent
        val glowGradient = RadialGradient(
            centerX,
            centerY,
            radius,
            Color.WHITE,
            Color.WHITE and 0x00ffffff,
            Shader.TileMode.CLAMP
        )
        glowPaint.shader = glowGradient
        // Draw the sweep
        canvas.drawCircle(centerX, centerY, radius, sweepPaint)
        // Draw the glow
        canvas.drawCircle(centerX, centerY, radius, glowPaint)
    }

    override fun setAlpha(alpha: Int) {
        sweepPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        sweepPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
