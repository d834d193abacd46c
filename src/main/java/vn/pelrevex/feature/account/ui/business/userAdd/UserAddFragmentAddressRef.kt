/*
 * Holds a file-private mutable property reference to UserAddFormData's address.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlin.reflect.KMutableProperty1

private val addressRef: KMutableProperty1<UserAddFormData, String>
  get() = UserAddFormData::address
