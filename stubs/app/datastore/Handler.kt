// Stand-in for DataStore's internal message handler (renamed): the work a queued message runs.
package app.datastore

interface Handler {
    suspend fun handle(): Any?
}
