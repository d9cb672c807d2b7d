package com.fenvilin.android.screens.home

import b0.n0_2

/**Forwards the current value of a state holder to a UI callback.*/
internal fun forwardAnimatedValue(callback: (Any?) -> Unit, value: n0_2<*>) {
    callback(value.value)
}
