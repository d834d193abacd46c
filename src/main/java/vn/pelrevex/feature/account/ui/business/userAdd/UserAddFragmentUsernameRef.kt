/*
 * Holds a file-private mutable property reference to UserAddFormData's username.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlin.reflect.KMutableProperty1

private val usernameRef: KMutableProperty1<UserAddFormData, String>
  get() = UserAddFormData::username
