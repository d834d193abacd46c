// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the camera jobs (CameraApiService, ScheduleDownloadApiService), registered from StubServer.
package vn.pelrevex.stubs.server

internal class CameraRoutes(private val server: StubServer) {
    private val store = server.store

    init {
    }
}
