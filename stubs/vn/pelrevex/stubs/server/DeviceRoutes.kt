// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the device jobs (DeviceApiService and the device parts of CommonApiService), registered from StubServer.
package vn.pelrevex.stubs.server

internal class DeviceRoutes(private val server: StubServer) {
    private val store = server.store

    init {
    }
}
