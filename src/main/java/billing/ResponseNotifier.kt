/*
 * Packs one connection result into a Runnable so it can be posted; run passes that same pair to
 * every listener.
 */
package billing

/** Tells the connection listeners, on the main thread, whether the store answered and its code. */
class ResponseNotifier(private val manager: BillingManager, private val connected: Boolean, private val code: Int) : Runnable {
    override fun run() {
        manager.connectionListeners.forEach { it(connected, code) }
    }
}
