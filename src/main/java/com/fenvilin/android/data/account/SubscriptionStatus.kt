/*
 * Subscription states with no attached code; NONE is a value of its own, so no subscription is
 * represented without null.
 */
package com.fenvilin.android.data.account

enum class SubscriptionStatus {
    TRIALING,
    SUBSCRIBED,
    CANCELED,
    EXPIRED,
    PAST_DUE,
    ONE_TIME_PURCHASE,
    NONE
}
