package analytics

import com.fenvilin.android.data.account.AccountHandler
import d2.U
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AccountViewModel(
    val accountHandler: AccountHandler
): U() {

    /**
     * With no replay or buffer, events emitted while nothing is subscribed are dropped. Consumers
     * read sharedEvents, a read-only view of this flow.
     */
    val events = MutableSharedFlow<Any>()

    val sharedEvents = events.asSharedFlow()
}
