package com.fenvilin.android.screens.profile

import androidx.annotation.StringRes
import com.regasoftware.fenvilin.R

/** Holds the profile's tab type, under the name its callers use. */
class ProfileScreenState {
    class HasAccountScreenState {
        class ViewState {
            /** The profile's tabs, in the order the tab row shows them. */
            enum class ViewType(@StringRes val titleRes: Int) {
                YOU(R.string.bottom_bar_you_tab_title),
                COMMUNITY(R.string.fenvilin_community),
            }
        }
    }
}
