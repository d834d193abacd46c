/*
 * Holds a file-private mutable property reference to UserAddFormData's name.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlin.reflect.KMutableProperty1

private val nameRef: KMutableProperty1<UserAddFormData, String>
  get() = UserAddFormData::name
