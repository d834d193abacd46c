/*
 * Exercises DevicePickerViewModel and SearchDeviceGlobalViewModel on one DeviceUseCase, built in
 * setUp against a fresh stub server. Searches need a signed-in fleet user and are awaited on the
 * main looper. The selection test uses local state only and runs without signing in.
 */
package vn.pelrevex.feature.share

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import vn.pelrevex.common.app.AppState
import vn.pelrevex.data.appRetrofit
import vn.pelrevex.data.repository.impl.DeviceRepositoryImpl
import vn.pelrevex.data.service.providers.ApiServiceProvider
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.usecase.DeviceUseCase
import vn.pelrevex.feature.awaitMain
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerViewModel
import vn.pelrevex.feature.share.ui.searchDevice.SearchDeviceGlobalViewModel
import vn.pelrevex.feature.signIn
import vn.pelrevex.stubs.server.StubServer

/** The shared device pickers and the global device search, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevicePickerTest {

    private val server = StubServer()
    private lateinit var retrofit: Retrofit
    private lateinit var devices: DeviceUseCase

    @Before
    fun setUp() {
        server.start(0)
        AppState.getInstance().setContext(ApplicationProvider.getApplicationContext())
        AppState.getInstance().clearMemoryData()
        retrofit = appRetrofit(server.url)
        // Shared by every view model a test builds, so they all talk to this test's server.
        devices = DeviceUseCase(DeviceRepositoryImpl(ApiServiceProvider.getDeviceApiService(retrofit)))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pickerSearchesTheCurrentUsersVehicles() {
        signIn(retrofit, "fleet", "fleet123")
        val picker = DevicePickerViewModel(devices)
        // The query "29c" matches two of the fleet user's vehicles; ids are sorted because their
        // order is not pinned.
        picker.performSearch("29c")
        assertEquals(listOf(2001, 2002), awaitMain { picker.devices.value.takeIf { it.isNotEmpty() } }.map { it.id }.sorted())
    }

    @Test
    fun pickerKeepsOnlyTheTickedVehicles() {
        val picker = DevicePickerViewModel(devices)
        fun device(id: Int, ticked: Boolean) = DeviceDetail(id = id, isSelected = ticked)
        // Only ticked devices become the selection: 1 and 3, not 2.
        picker.updateCurrentSelectedDevices(listOf(device(1, true), device(2, false), device(3, true)))
        assertEquals(listOf(1, 3), picker.getSelectedDeviceIds().sorted())
        // a new selection replaces the old one; unticking removes
        picker.updateCurrentSelectedDevices(listOf(device(3, true)))
        // Unticking device 3 leaves the new one-device selection empty.
        picker.addOrRemoveSelectedDevice(device(3, false))
        assertFalse(picker.hasSelectedItems())
    }

    @Test
    fun globalSearchFindsSubAccountVehiclesAndAFailureShowsNone() {
        signIn(retrofit, "fleet", "fleet123")
        val search = SearchDeviceGlobalViewModel(devices)
        search.searchGlobalDevices("hino")
        // awaitMain waits for a non-null result, since null is the state before any search.
        assertEquals(listOf(2001), awaitMain { search.searchResult.value }.map { it.id })
        // the session has gone: an empty result, not "not searched yet"
        AppState.getInstance().setAccessToken("")
        val failed = SearchDeviceGlobalViewModel(devices)
        failed.searchGlobalDevices("hino")
        // The failed search still ends in an empty list, which awaitMain accepts because it is not
        // null.
        assertEquals(emptyList<DeviceDetail>(), awaitMain { failed.searchResult.value })
    }
}
