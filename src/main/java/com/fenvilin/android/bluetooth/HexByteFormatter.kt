/*
 * Formats one byte as two uppercase hex digits, so -1 becomes "FF".
 */
package com.fenvilin.android.bluetooth

internal object HexByteFormatter : (Byte) -> CharSequence {
    override fun invoke(element: Byte): CharSequence {
        return "%02X".format(element)
    }
}
