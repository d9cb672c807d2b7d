/*
 * Holds an account handler and exposes one shared flow of untyped events, plus a read-only view of
 * it for collectors.
 */
package analytics

import com.fenvilin.android.data.account.AccountHandler
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AccountViewModel(
    val accountHandler: AccountHandler
): ViewModel() {

    val events = MutableSharedFlow<Any>()

    val sharedEvents = events.asSharedFlow()
}
