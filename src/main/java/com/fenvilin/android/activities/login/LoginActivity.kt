package com.fenvilin.android.activities.login

import android.os.Bundle
import androidx.core.content.IntentCompat
import com.fenvilin.android.navigation.Flows

/**
 * The log-in flow's activity: the intro's graph (log in, log-in help with the password reset,
 * create account), started where the launching intent's Flows.Login.Args under "login_flow_arg_key"
 * ask, as the intro's own flags would.
 */
class LoginActivity : IntroActivity() {

    public override fun onCreate(bundle: Bundle?) {
        IntentCompat.getParcelableExtra(intent, "login_flow_arg_key", Flows.Login.Args::class.java)?.let {
            intent.putExtra("isCreateAccount", it.isCreateAccount)
            intent.putExtra("isIntro", it.isIntro)
            intent.putExtra("analyticsSource", it.analyticsSource)
        }
        super.onCreate(bundle)
    }
}
