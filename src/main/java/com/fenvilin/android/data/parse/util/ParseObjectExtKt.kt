package com.fenvilin.android.data.parse.util
