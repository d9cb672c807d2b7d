package com.fenvilin.android.ui.upgrade

/**
 * One row of the upgrade screen's benefit list. No caller names a constant, so none is listed yet.
 */
enum class UpgradeBenefit
