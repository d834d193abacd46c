/*
 * Shares the chosen past login and the past-login list between authentication screens; the list
 * starts empty.
 */
package vn.pelrevex.common.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vn.pelrevex.domain.models.login.Login

class AuthSharedViewModel: ViewModel() {
    val selectedLastLogin = MutableLiveData<Login>()
    val lastLoginList = MutableLiveData<List<Login>>(emptyList())
}
