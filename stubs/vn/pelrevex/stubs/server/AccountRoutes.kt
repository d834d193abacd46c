// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the account jobs, part 1 (AccountApiService: profile, settings, notices, tickets, documents, reminders), registered from StubServer.
package vn.pelrevex.stubs.server

internal class AccountRoutes(private val server: StubServer) {
    private val store = server.store

    init {
    }
}
