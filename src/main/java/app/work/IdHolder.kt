/*
 * Holds one ComposeHelper as a read-only id property.
 */
package app.work

import app.ids.ComposeHelper

class IdHolder(val id: ComposeHelper)
