/*
 * Holds one picked photo's content Uri, an optional caption and the ParseFile made from it.
 * Equality and hashing use all three properties, so setting a caption or a file changes both
 * results.
 */
package com.fenvilin.android.data.photo

import android.net.Uri
import com.parse.ParseFile

class PhotoDetails(val uri: Uri) {
    var caption: String? = null
    var parseFile: ParseFile? = null

    /**
     * The photo counts as uploaded only when a file exists and is no longer dirty; a null file
     * gives false.
     */
    fun isUploaded(): Boolean = parseFile?.isDirty == false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoDetails) return false
        if (uri != other.uri) return false
        if (caption != other.caption) return false
        if (parseFile != other.parseFile) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (parseFile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PhotoDetails(uri=$uri, caption=$caption, parseFile=$parseFile)"
}
