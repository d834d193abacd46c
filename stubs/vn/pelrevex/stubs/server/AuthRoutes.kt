// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the auth jobs (AuthApiService and the login endpoints of CommonApiService), registered from StubServer.
// The login, IMEI login, logout and password reset routes live in StubServer; this file adds the
// accounts the auth jobs sign in with (seed key "authUsers": a new account whose profile still
// lacks a phone number, which the main screen asks to complete).
package vn.pelrevex.stubs.server

import vn.pelrevex.domain.models.user.UserProfile

internal class AuthRoutes(private val server: StubServer) {
    private val store = server.store

    init {
        store.list(store.seed["authUsers"]).forEach { u ->
            val profile = store.convert(u["profile"], UserProfile::class.java)
            store.users[profile.id!!] = StubStore.UserRec(profile, u["password"] as String, null)
        }
    }
}
