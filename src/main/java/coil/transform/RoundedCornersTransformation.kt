package coil.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.size.Scale

/**
 * Crops the image to fill the bounds of the target and rounds the corners of the image.
 *
 * @param radiusTopLeft The radius of the top left corner of the image, in pixels.
 * @param radiusTopRight The radius of the top right corner of the image, in pixels.
 * @param radiusBottomLeft The radius of the bottom left corner of the image, in pixels.
 * @param radiusBottomRight The radius of the bottom right corner of the image, in pixels.
 */
class RoundedCornersTransformation(
    val radiusTopLeft: Float,
    val radiusTopRight: Float,
    val radiusBottomLeft: Float,
    val radiusBottomRight: Float,
) : F4.c_2 {

    override val cacheKey: String

    init {
        // Negative radii are rejected at construction, so transform always works with radii of
        // zero or more.
        require(radiusTopLeft >= 0 && radiusTopRight >= 0 && radiusBottomLeft >= 0 && radiusBottomRight >= 0) {
            "All radii must be >= 0."
        }

        // The key holds all four radii, so instances that differ in any radius get different keys,
        // matching equals below.
        cacheKey = javaClass.name + '-' +
            "$radiusTopLeft,$radiusTopRight,$radiusBottomLeft,$radiusBottomRight"
    }

    override suspend fun transform(input: Bitmap, size: D4.g_2): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // When size equals D4.g_2.c, the output keeps the input's own dimensions.
        val (width, height) = if (size == D4.g_2.c) {
            input.run { width to height }
        } else {
            val dstWidth = size.a
            val dstHeight = size.b
            if (dstWidth is D4.a_2 && dstHeight is D4.a_2) {
                dstWidth.a to dstHeight.a
            } else {
                // A dimension that is not D4.a_2 is passed as Int.MIN_VALUE, and the output takes
                // the input size times the returned factor.
                val scale = t4.e_2.e(
                    input.width,
                    input.height,
                    if (dstWidth is D4.a_2) dstWidth.a else Int.MIN_VALUE,
                    if (dstHeight is D4.a_2) dstHeight.a else Int.MIN_VALUE,
                    Scale.FILL
                )
                Ui.a_2.Q(input.width * scale) to Ui.a_2.Q(scale * input.height)
            }
        }
        val output = Bitmap.createBitmap(width, height, input.config ?: Bitmap.Config.ARGB_8888)
        Canvas(output).run {
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // Draw the source image to fill the bounds of the target.
            val matrix = Matrix()
            // This centres the scaled image and crops the overflow. For example, a 100-wide target
            // and a 200-wide input at scale 1.0 give dx = (100 - 200) / 2 = -50, so 50 px are cut
            // from each side.
            val scale = t4.e_2.e(input.width, input.height, width, height, Scale.FILL).toFloat()
            val dx = (width - input.width * scale) / 2
            val dy = (height - input.height * scale) / 2
            matrix.setTranslate(dx, dy)
            // preScale puts the scale before the translation, so points are scaled first and then
            // shifted by dx and dy.
            matrix.preScale(scale, scale)

            // Paint with the scaled source image.
            paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                // CLAMP repeats the edge pixels wherever the scaled image does not cover the
                // rectangle.
                setLocalMatrix(matrix)
            }

            // addRoundRect takes an x and a y radius per corner, clockwise from the top left. Each
            // corner uses its one radius for both, so the corners are circular.
            val radii = floatArrayOf(
                radiusTopLeft, radiusTopLeft,
                radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight,
                radiusBottomLeft, radiusBottomLeft,
            )
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            val path = Path().apply {
                addRoundRect(rect, radii, Path.Direction.CW)
            }
            drawPath(path, paint)

            return output
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation &&
            radiusTopLeft == other.radiusTopLeft &&
            radiusTopRight == other.radiusTopRight &&
            radiusBottomLeft == other.radiusBottomLeft &&
            radiusBottomRight == other.radiusBottomRight
    }

    override fun hashCode(): Int {
        var result = radiusTopLeft.hashCode()
        result = 31 * result + radiusTopRight.hashCode()
        result = 31 * result + radiusBottomLeft.hashCode()
        result = 31 * result + radiusBottomRight.hashCode()
        return result
    }
}
