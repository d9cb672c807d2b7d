package com.fenvilin.android.ui.course.search
