/*
 * Moves login form values between the Login model and a Parcelable holder in both directions,
 * passing the four values by position.
 */
package vn.pelrevex.common.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import vn.pelrevex.domain.models.login.Login

@Parcelize
data class LoginParcelable(
    var username: String = "",
    var password: String = "",
    var isRemember: Boolean = true,
    var isAutoLogin: Boolean = true,
): Parcelable {
    fun toModel(): Login {
        // Username and password are both String, so this order must match Login's constructor or
        // the two swap without a compile error.
        return Login(username, password, isRemember, isAutoLogin)
    }
}

fun Login.toParcelable(): LoginParcelable {
    return LoginParcelable(username, password, isRemember, isAutoLogin)
}
