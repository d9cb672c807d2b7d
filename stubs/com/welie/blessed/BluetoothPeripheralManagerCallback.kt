// Stand-in for the BLESSED BLE library's peripheral-manager callback (served by no registry this
// build reaches): the base class the app's own callbacks extend.
package com.welie.blessed

abstract class BluetoothPeripheralManagerCallback
