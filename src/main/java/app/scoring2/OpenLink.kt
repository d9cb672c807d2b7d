/*
 * NavAction holding one URL; the scoring callback sends it for id 27.
 */
package app.scoring2

import app.navigation2.NavAction

class OpenLink(val url: String) : NavAction()
