// Stand-in for the Samsung Accessory SDK's entry point. This machine has no accessory framework
// and no Samsung watch: initializing succeeds and there is nothing else to set up.
package com.samsung.android.sdk.accessory

import android.content.Context

class SA {
    fun initialize(context: Context) = Unit
}
