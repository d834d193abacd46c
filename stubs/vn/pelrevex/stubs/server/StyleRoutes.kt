// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the main screens of the other app styles (galaxy's government alert settings), registered from StubServer.
package vn.pelrevex.stubs.server

/**
 * Keeps the server's store but registers no routes, because its init block is empty.
 */
internal class StyleRoutes(private val server: StubServer) {
    private val store = server.store

    init {
    }
}
