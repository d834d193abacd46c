// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the account jobs, part 2 (drivers, fences, landmarks, driver cards), registered from StubServer.
package vn.pelrevex.stubs.server

internal class ManagementRoutes(private val server: StubServer) {
    private val store = server.store

    init {
    }
}
