/*
 * Holds a file-private mutable property reference to UserAddFormData's description.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlin.reflect.KMutableProperty1

private val descriptionRef: KMutableProperty1<UserAddFormData, String>
  get() = UserAddFormData::description
