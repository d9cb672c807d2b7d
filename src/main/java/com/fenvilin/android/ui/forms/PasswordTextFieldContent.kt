/*
 * Draws an icon button whose image and accessibility label follow a caller-owned Boolean
 * MutableState, and whose click flips that state. invoke reads the state, picks one of two vector
 * images, and builds that image from path commands only when its shared field is still null,
 * storing it there afterwards. It then picks the matching string resource. Because composition
 * read the state, the write in onClick schedules recomposition, and the next run takes the other
 * branch.
 */
package com.fenvilin.android.ui.forms

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import uf.d_2
import uf.l_2

/**
 * Trailing icon button that toggles whether the password is shown.
 */
internal class PasswordTextFieldContent(private val passwordVisibleState: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // Reading value during composition registers this scope as a reader, which is what makes
        // the toggle below redraw it.
        val passwordVisible = this.passwordVisibleState.value
        var visibilityIcon: ImageVector?
        // Each icon is built once and then taken from the icon library's cache.
        if (passwordVisible) {
            // A null field means no vector has been stored yet, so the path is built once here and
            // written back afterwards.
            visibilityIcon = d_2.a_4
            if (visibilityIcon == null) {
                // The 24-unit viewport matches the 24 dp default size, so one path unit is one dp
                // at that size; the black fill only gives the shape, since Icon applies its own
                // tint over it.
                visibilityIcon = ImageVector.Builder(name = "Filled.Visibility", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).path(fill = SolidColor(Color.Black), pathBuilder = local@{
                    moveTo(x = 12f, y = 4.5f)
                    curveTo(x1 = 7f, y1 = 4.5f, x2 = 2.73f, y2 = 7.61f, x3 = 1f, y3 = 12f)
                    // Relative commands offset from the current point: the absolute curve above
                    // ends at (1, 12), so this one ends at (12, 19.5).
                    curveToRelative(dx1 = 1.73f, dy1 = 4.39f, dx2 = 6f, dy2 = 7.5f, dx3 = 11f, dy3 = 7.5f)
                    // Reflective curves mirror the previous second control point, so they take
                    // only one control and an end; this one ends at (23, 12), and the next returns
                    // to (12, 4.5) before close.
                    reflectiveCurveToRelative(dx1 = 9.27f, dy1 = -3.11f, dx2 = 11f, dy2 = -7.5f)
                    curveToRelative(dx1 = -1.73f, dy1 = -4.39f, dx2 = -6f, dy2 = -7.5f, dx3 = -11f, dy3 = -7.5f)
                    close()
                    // Each moveTo starts a new closed subpath, three in all for this image.
                    moveTo(x = 12f, y = 17f)
                    curveToRelative(dx1 = -2.76f, dy1 = 0f, dx2 = -5f, dy2 = -2.24f, dx3 = -5f, dy3 = -5f)
                    reflectiveCurveToRelative(dx1 = 2.24f, dy1 = -5f, dx2 = 5f, dy2 = -5f)
                    reflectiveCurveToRelative(dx1 = 5f, dy1 = 2.24f, dx2 = 5f, dy2 = 5f)
                    reflectiveCurveToRelative(dx1 = -2.24f, dy1 = 5f, dx2 = -5f, dy2 = 5f)
                    close()
                    moveTo(x = 12f, y = 9f)
                    curveToRelative(dx1 = -1.66f, dy1 = 0f, dx2 = -3f, dy2 = 1.34f, dx3 = -3f, dy3 = 3f)
                    reflectiveCurveToRelative(dx1 = 1.34f, dy1 = 3f, dx2 = 3f, dy2 = 3f)
                    reflectiveCurveToRelative(dx1 = 3f, dy1 = -1.34f, dx2 = 3f, dy2 = -3f)
                    reflectiveCurveToRelative(dx1 = -1.34f, dy1 = -3f, dx2 = -3f, dy2 = -3f)
                    close()
                }).build()
                // Storing the vector lets later compositions reuse it instead of rebuilding the
                // path.
                d_2.a_4 = visibilityIcon
            }
        }
        else {
            // This branch follows the same read, build-if-null and store steps, using its own
            // field.
            visibilityIcon = l_2.b
            if (visibilityIcon == null) {
                // Same 24 by 24 viewport, here with four closed subpaths that mix absolute and
                // relative commands.
                visibilityIcon = ImageVector.Builder(name = "Filled.VisibilityOff", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).path(fill = SolidColor(Color.Black), pathBuilder = local1@{
                    moveTo(x = 12f, y = 7f)
                    curveToRelative(dx1 = 2.76f, dy1 = 0f, dx2 = 5f, dy2 = 2.24f, dx3 = 5f, dy3 = 5f)
                    curveToRelative(dx1 = 0f, dy1 = 0.65f, dx2 = -0.13f, dy2 = 1.26f, dx3 = -0.36f, dy3 = 1.83f)
                    lineToRelative(dx = 2.92f, dy = 2.92f)
                    curveToRelative(dx1 = 1.51f, dy1 = -1.26f, dx2 = 2.7f, dy2 = -2.89f, dx3 = 3.43f, dy3 = -4.75f)
                    curveToRelative(dx1 = -1.73f, dy1 = -4.39f, dx2 = -6f, dy2 = -7.5f, dx3 = -11f, dy3 = -7.5f)
                    curveToRelative(dx1 = -1.4f, dy1 = 0f, dx2 = -2.74f, dy2 = 0.25f, dx3 = -3.98f, dy3 = 0.7f)
                    lineToRelative(dx = 2.16f, dy = 2.16f)
                    curveTo(x1 = 10.74f, y1 = 7.13f, x2 = 11.35f, y2 = 7f, x3 = 12f, y3 = 7f)
                    close()
                    moveTo(x = 2f, y = 4.27f)
                    lineToRelative(dx = 2.28f, dy = 2.28f)
                    lineToRelative(dx = 0.46f, dy = 0.46f)
                    curveTo(x1 = 3.08f, y1 = 8.3f, x2 = 1.78f, y2 = 10.02f, x3 = 1f, y3 = 12f)
                    curveToRelative(dx1 = 1.73f, dy1 = 4.39f, dx2 = 6f, dy2 = 7.5f, dx3 = 11f, dy3 = 7.5f)
                    curveToRelative(dx1 = 1.55f, dy1 = 0f, dx2 = 3.03f, dy2 = -0.3f, dx3 = 4.38f, dy3 = -0.84f)
                    lineToRelative(dx = 0.42f, dy = 0.42f)
                    // Absolute lineTo calls ignore the current point, so these land on fixed
                    // coordinates whatever the relative segments before them produced.
                    lineTo(x = 19.73f, y = 22f)
                    lineTo(x = 21f, y = 20.73f)
                    lineTo(x = 3.27f, y = 3f)
                    lineTo(x = 2f, y = 4.27f)
                    close()
                    moveTo(x = 7.53f, y = 9.8f)
                    lineToRelative(dx = 1.55f, dy = 1.55f)
                    curveToRelative(dx1 = -0.05f, dy1 = 0.21f, dx2 = -0.08f, dy2 = 0.43f, dx3 = -0.08f, dy3 = 0.65f)
                    curveToRelative(dx1 = 0f, dy1 = 1.66f, dx2 = 1.34f, dy2 = 3f, dx3 = 3f, dy3 = 3f)
                    curveToRelative(dx1 = 0.22f, dy1 = 0f, dx2 = 0.44f, dy2 = -0.03f, dx3 = 0.65f, dy3 = -0.08f)
                    lineToRelative(dx = 1.55f, dy = 1.55f)
                    curveToRelative(dx1 = -0.67f, dy1 = 0.33f, dx2 = -1.41f, dy2 = 0.53f, dx3 = -2.2f, dy3 = 0.53f)
                    curveToRelative(dx1 = -2.76f, dy1 = 0f, dx2 = -5f, dy2 = -2.24f, dx3 = -5f, dy3 = -5f)
                    curveToRelative(dx1 = 0f, dy1 = -0.79f, dx2 = 0.2f, dy2 = -1.53f, dx3 = 0.53f, dy3 = -2.2f)
                    close()
                    moveTo(x = 11.84f, y = 9.02f)
                    lineToRelative(dx = 3.15f, dy = 3.15f)
                    lineToRelative(dx = 0.02f, dy = -0.16f)
                    curveToRelative(dx1 = 0f, dy1 = -1.66f, dx2 = -1.34f, dy2 = -3f, dx3 = -3f, dy3 = -3f)
                    lineToRelative(dx = -0.17f, dy = 0.01f)
                    close()
                }).build()
                l_2.b = visibilityIcon
            }
        }
        // Both branches have assigned a non-null vector by this point, so the nullable local
        // narrows to ImageVector.
        val icon: ImageVector = visibilityIcon
        // true selects login_password_hide_password and false selects
        // login_password_show_password; the when covers both Boolean values, so it needs no else.
        val contentDescription = when (this.passwordVisibleState.value) {
            true -> stringResource(id = R.string.login_password_hide_password)
            false -> stringResource(id = R.string.login_password_show_password)
        }
        // The click negates the value current at click time, not the passwordVisible captured
        // during composition.
        IconButton(onClick = { this.passwordVisibleState.value = !this.passwordVisibleState.value }) {
            // This description is what accessibility services announce for the button's image.
            Icon(imageVector = icon, contentDescription = contentDescription)
        }
    }
}
