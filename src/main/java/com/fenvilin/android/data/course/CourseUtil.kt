package com.fenvilin.android.data.course
