// Stand-in for the Samsung Accessory SDK's SsdkUnsupportedException: why the SDK can't run here.
package com.samsung.android.sdk

class SsdkUnsupportedException(message: String, val type: Int) : Exception(message) {
    companion object {
        const val VENDOR_NOT_SUPPORTED = 0
        const val DEVICE_NOT_SUPPORTED = 1
        const val LIBRARY_NOT_INSTALLED = 2
        const val LIBRARY_UPDATE_IS_REQUIRED = 3
        const val LIBRARY_UPDATE_IS_RECOMMENDED = 4
    }
}
