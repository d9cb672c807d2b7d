/*
 * NavAction holding one image URL; plain class, so it compares by identity.
 */
package app.scoring2

import app.navigation2.NavAction

class OpenImage(val imageUrl: String) : NavAction()
