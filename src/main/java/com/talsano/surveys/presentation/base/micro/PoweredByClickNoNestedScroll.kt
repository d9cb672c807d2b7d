/*
 * Powered-by footer callback for the no-nested-scroll fragment; the activity it passes is null
 * when the fragment is detached.
 */
package com.talsano.surveys.presentation.base.micro

internal class PoweredByClickNoNestedScroll(
    private val fragment: MicroSurveyPointNoNestedScrollFragment
) : () -> Unit {
    override fun invoke() {
        fragment.presenter().openPoweredByLink(fragment.activity)
    }
}
