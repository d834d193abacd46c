/*
 * Auth events: a login success carrying its UserProfile, or a profile update carrying no data.
 */
package vn.pelrevex.domain.listener

import vn.pelrevex.domain.models.user.UserProfile

/**
 * Being sealed, a when over AuthEvent can cover both cases without an else branch.
 */
sealed class AuthEvent {
    class OnLoginSuccess(val profile: UserProfile) : AuthEvent()
    data object OnProfileUpdate : AuthEvent()
}
