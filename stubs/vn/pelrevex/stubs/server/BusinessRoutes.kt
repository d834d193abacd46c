// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the business jobs (BusinessApiService), registered from StubServer.
package vn.pelrevex.stubs.server

internal class BusinessRoutes(private val server: StubServer) {
    private val store = server.store

    init {
    }
}
