package com.fenvilin.android.data.photo

import com.parse.ParseObject

/**
 * Abstract, so it is never instantiated directly; each kind of photo gives its Photo model.
 */
abstract class ParsePhoto : ParseObject() {
    abstract fun toPhoto(): Photo
}
