/*
 * Holds a file-private mutable property reference to UserAddFormData's password.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlin.reflect.KMutableProperty1

private val passwordRef: KMutableProperty1<UserAddFormData, String>
  get() = UserAddFormData::password
