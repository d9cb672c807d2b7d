/*
 * Create-account event that carries a single url string.
 */
package app.account.create

data class ToExternalBrowser(val url: String) : CreateAccountEvent()
