/*
 * Function object that does nothing and returns Unit when invoked.
 */
package com.fenvilin.android.ui.banners

private object DismissibleBannerNoOp : () -> Unit {
    override fun invoke() = Unit
}
