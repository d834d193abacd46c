/*
 * Manages linking and unlinking one email on the signed-in user's profile through a two-step flow
 * that is confirmed with a code. UI events arrive through handleUiEvents, and the held _emailLink
 * decides the path: if it has an id, the email is already linked and Submit and Confirm remove it;
 * otherwise the typed key is validated and added as a new link. Submit asks the server to send a
 * code and tells the view through openGetCodeBottomSheet. Confirm then sends that code with the
 * add or delete request, so ViewDidLoaded should come first and Submit before Confirm.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.domain.models.user.UserLink
import vn.pelrevex.domain.models.user.UserLinkType
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

@HiltViewModel
class LinkEmailViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {
    /**
     * Gets true when a send-code response has status 200 and false for any other response; thrown
     * errors go to handleAPIException instead.
     */
    private val _openGetCodeBottomSheet = MutableSharedFlow<Boolean>()
    val openGetCodeBottomSheet: SharedFlow<Boolean> = _openGetCodeBottomSheet

    /**
     * Gets whether the delete request came back with status 200; a null response counts as false.
     */
    private val _removeResult = MutableSharedFlow<Boolean>()
    val removeResult: SharedFlow<Boolean> = _removeResult

    /**
     * Starts as a default UserLink with no id, so Submit and Confirm take the add path until
     * fetchUserEmailLink finds a stored link.
     */
    private val _emailLink = MutableStateFlow(UserLink())
    val emailLink: StateFlow<UserLink> = _emailLink

    fun handleUiEvents(event: LinkEmailUiEvent) {
        when (event) {
            // load dữ liệu ở đây
            LinkEmailUiEvent.ViewDidLoaded -> {
                LogHelper.logDebug(this::class.java, "ViewDidLoaded")
                // Without a profile id nothing is fetched and the link stays empty.
                AppState.instance.profile?.id?.let { userId ->
                    fetchUserEmailLink(userId)
                }

            }

            is LinkEmailUiEvent.ChangeInformation -> {
                // Changes key on the current object in place instead of emitting a new value, so
                // collectors of emailLink are not notified, but validateEmail still reads the new
                // key.
                _emailLink.value.key = event.value
            }

            LinkEmailUiEvent.Submit -> {
                // Xử lý submit ở đây
                handleSubmit()
            }

            is LinkEmailUiEvent.Confirm -> {
                // Xử lý confirm ở đây
                handleConfirm(event.code)
            }
        }
    }

    private fun handleConfirm(code: String) {
        // code sử dụng để call api xoá hoặc thêm mới email
        _emailLink.value.id?.let {
            // An existing id means the code confirms a deletion, and the typed key is ignored.
            removeUserLink(it.toString(), code)
        } ?: run {
            val email = validateEmail()
            // The inner let yields null when the profile id is missing, so the elvis branch runs
            // and shows the invalid-email toast even for a valid email.
            email?.let {
                AppState.instance.profile?.id?.let {
                    saveUserLink(it, email, code)
                }
            } ?: run {
                // launch is needed because emit suspends.
                launch {
                    // lỗi thông báo email ko hợp lệ
                    _toastMessageId.emit(R.string.error_email_not_valid)
                }
            }
        }

    }

    private fun handleSubmit() {
        // call api get code để xoá hoặc thêm mới email
        _emailLink.value.id?.let { id ->
            sendCodeForRemoveUserLink(id.toString())
        } ?: run {
            // thêm mới
            val email = validateEmail()
            // This uses the same elvis chain as handleConfirm, so a missing profile id also ends
            // in the invalid-email toast.
            email?.let {
                AppState.instance.profile?.id?.let {
                    sendCodeForAddUserLink(it, email)
                }
            } ?: run {
                launch {
                    // lỗi thông báo email ko hợp lệ
                    _toastMessageId.emit(R.string.error_email_not_valid)
                }
            }

        }
    }

    private fun fetchUserEmailLink(userId: String) {
        launch {
            // Only the first returned link is kept, and an empty or null result leaves the current
            // value unchanged.
            useCase.getUserLinks(userId, UserLinkType.EMAIL.value).injectLoading().run {
                withCommonRetry()
                    .catch { e ->
                        val err = e as? Exception
                        LogHelper.logDebug(this::class.java, " fetchUserEmailLink err ${err?.message}")
                        handleAPIException(err)
                    }.collect { response ->
                        LogHelper.logDebug(this@LinkEmailViewModel::class.java, " fetchUserEmailLink response ${response?.result.toString()}")
                        response?.result?.firstOrNull()?.let {
                            _emailLink.emit(it)
                        }
                    }
            }
        }
    }

    private fun sendCodeForAddUserLink(
        userId: String, email: String
    ) {
        // Sends the fields userId, key and type; saveUserLink sends the same three plus code, so
        // the two forms must stay in step.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                addFormDataPart("userId", userId)
                addFormDataPart("key", email)
                addFormDataPart("type", UserLinkType.EMAIL.value.toString())
        }
        val body: RequestBody = builder.build()

        launch {
            delay(300)
            // Unlike the fetch and delete calls, this request and saveUserLink are not wrapped in
            // withCommonRetry.
            useCase.addUserLinkSendCode(body).injectLoading().run {
                    catch { e ->
                        handleAPIException(e as? Exception)
                    }
                    .collect { response ->
                        // nếu thêm mới thành công mở get code bottom sheet
                        // nếu lỗi được handle trong catch
                        val isOpenBottomSheet = (response?.status == 200)
                        // For example, a response with status 400 emits false, so the view still
                        // receives a value.
                        _openGetCodeBottomSheet.emit(isOpenBottomSheet)
                    }
            }
        }
    }

    private fun sendCodeForRemoveUserLink(linkId: String) {
        launch {
            delay(300)
            useCase.deleteUserLinkSendCode(linkId).injectLoading().run {
                withCommonRetry()
                    .catch { e ->
                        handleAPIException(e as? Exception)
                    }
                    .collect { response ->
                        val isOpenBottomSheet = (response?.status == 200)
                        _openGetCodeBottomSheet.emit(isOpenBottomSheet)
                    }
            }
        }
    }

    private fun saveUserLink(userId: String, email: String, code: String) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("userId", userId)
            addFormDataPart("key", email)
            addFormDataPart("type", UserLinkType.EMAIL.value.toString())
            addFormDataPart("code", code)
        }

        val body: RequestBody = builder.build()

        launch {
            delay(300)
            useCase.addUserLink(body).injectLoading().run {
               catch { e ->
                   handleAPIException(e as? Exception)
               }
                .collect { response ->
                    // lưu thành công thì tải lại email đã liên kết
                    if (response?.status == 200) {
                        // Refetching replaces _emailLink with the server record, which carries an
                        // id, so the next Submit takes the remove path.
                        fetchUserEmailLink(userId)
                    }
                }
            }
        }
    }

    private fun removeUserLink(linkId: String, code: String) {
        launch {
            delay(300)
            useCase.deleteUserLink(linkId, code).injectLoading().run {
                withCommonRetry()
                    .catch { e ->
                        handleAPIException(e as? Exception)
                    }
                    .collect { response ->
                        _removeResult.emit(response?.status == 200)
                    }
            }
        }
    }

    /**
     * Returns the key only when it is non-null and passes RegexHelper.isValidEmail; for example,
     * "abc" or a key that was never set gives null.
     */
    private fun validateEmail() : String? {
        val email = _emailLink.value.key

        // The return null inside let leaves validateEmail itself, not just the lambda.
        return  email?.let {
            if (!RegexHelper.isValidEmail(it)) {
                // nếu email không hợp lệ
                return null
            }
            it
        }


    }
}
