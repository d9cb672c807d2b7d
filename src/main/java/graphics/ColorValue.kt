package graphics

import androidx.compose.ui.graphics.Color

/**
 * Java-callable entry points for androidx.compose.ui.graphics.Color, whose own static functions carry
 * '-' in their JVM names (equals-impl0, toString-impl) and can't be called from Java.
 */
object ColorValue {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    // Color's compose stability flags ($stable), read and ignored by the generated hashCode bodies.
    @JvmField val stable: Int = 0
    @JvmField val FLAGS: Int = 0

    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic fun asString(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()
}
