/*
 * Holds a file-private mutable property reference to UserAddFormData's passwordRepeat.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlin.reflect.KMutableProperty1

private val passwordRepeatRef: KMutableProperty1<UserAddFormData, String>
  get() = UserAddFormData::passwordRepeat
