/*
 * Holds a tee sign's two image URLs and turns them into a map for JSON conversion.
 */
package com.fenvilin.android.data

import com.fenvilin.android.data.parse.base.JsonConvertable

import java.util.HashMap

data class TeeSign(val imageUrl: String, val optimizedUrl: String): JsonConvertable {
    override fun toJsonMap(): HashMap<String, Any> {
        // Keys match the property names, and both values are non-null strings.
        return hashMapOf(
            "imageUrl" to imageUrl,
            "optimizedUrl" to optimizedUrl
        )
    }
}
