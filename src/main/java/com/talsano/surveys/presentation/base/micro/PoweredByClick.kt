/*
 * Footer callback that asks the fragment's presenter to open the powered-by link.
 */
package com.talsano.surveys.presentation.base.micro

internal class PoweredByClick(
    private val fragment: MicroSurveyPointNestedScrollFragment
) : () -> Unit {
    override fun invoke() {
        fragment.presenter().openPoweredByLink(fragment.activity)
    }
}
