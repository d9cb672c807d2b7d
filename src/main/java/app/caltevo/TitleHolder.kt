package app.caltevo

import android.content.Context

class TitleHolder(context: Context) {
    /**
     * The title is read once at construction, so later resource changes do not update it.
     */
    @JvmField val title: String = context.getString(2131886970)

    init {
        // This string is loaded but not kept.
        context.getString(2131886979)
    }
}
