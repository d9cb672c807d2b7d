package com.fenvilin.android.ui.sheets.ratings.calculation

// Key lambda for list items: every item gets a null key.
private val noItemKey: (Any?) -> Any? = { null }
