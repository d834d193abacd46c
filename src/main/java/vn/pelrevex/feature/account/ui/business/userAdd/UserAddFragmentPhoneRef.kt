/*
 * Holds a file-private mutable property reference to UserAddFormData's phone.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlin.reflect.KMutableProperty1

private val phoneRef: KMutableProperty1<UserAddFormData, String>
  get() = UserAddFormData::phone
