/*
 * Navigation event carrying a URL string; toString prints it as url.
 */
package app.common2

data class ToExternalBrowser(val url: String) : NavEvent() {
    override fun toString() = "ToExternalBrowser(url=$url)"
}
