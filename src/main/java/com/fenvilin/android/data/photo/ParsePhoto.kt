package com.fenvilin.android.data.photo

import com.parse.ParseObject

/**
 * Abstract, so it is never instantiated directly; it adds nothing to ParseObject.
 */
abstract class ParsePhoto : ParseObject()
