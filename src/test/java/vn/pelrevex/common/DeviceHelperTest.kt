/*
 * Checks DeviceHelper's rules on hand-built Device values. These cover expiry status from
 * remaining milliseconds, the label and colour resources for a vehicle's status and inputs, and
 * the bottom sheet's speed or duration text. They also cover remaining service days measured
 * against AppState's server date. That date lives on the process-wide AppState, so the last test
 * sets it before any call that reads it.
 */
package vn.pelrevex.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceExpireStatus
import vn.pelrevex.domain.models.signal.IOSignal

/** The device status, duration and service-expiry rules the device list and tracking screens show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceHelperTest {

    /**
     * Milliseconds in a day; the expiry tests pass remaining time in milliseconds.
     */
    private val day = 86_400_000L

    @Test
    fun expiryStatusCountsWholeDaysLeft() {
        // No expiry time counts as active. 31 days left is active while 30 days and one second is
        // almost expired, so the line falls between 30 and 31 whole days.
        assertEquals(DeviceExpireStatus.ON_ACTIVE, DeviceHelper.getStatusExpireDevice(null as Long?))
        assertEquals(DeviceExpireStatus.ON_ACTIVE, DeviceHelper.getStatusExpireDevice(31 * day))
        assertEquals(DeviceExpireStatus.ALMOST_EXPIRED, DeviceHelper.getStatusExpireDevice(30 * day + 1000))
        // part of a day past expiry truncates to 0 days: still almost expired
        assertEquals(DeviceExpireStatus.ALMOST_EXPIRED, DeviceHelper.getStatusExpireDevice(-day / 2))
        // Just over a day past expiry truncates to -1 whole day, which counts as expired.
        assertEquals(DeviceExpireStatus.EXPIRED, DeviceHelper.getStatusExpireDevice(-day - 1000))
    }

    @Test
    fun stoppedVehicleLabelAndColourFollowItsInputs() {
        // Builds a stopped device whose basic input list holds one IOSignal per given name; with
        // no names it has no inputs.
        fun stopped(vararg on: String) = Device(status = "stop", basic = on.map { IOSignal(it, 1, null) })
        assertEquals(R.string.vehicle_status_stop, DeviceHelper.getStatusStringResourceId(stopped()))
        assertEquals(R.color.colorCarStop, DeviceHelper.getStatusColorResourceId(stopped()))
        assertEquals(R.string.vehicle_status_stopAccOn, DeviceHelper.getStatusStringResourceId(stopped("ignition")))
        assertEquals(R.color.colorCarStopIgnitionOn, DeviceHelper.getStatusColorResourceId(stopped("ignition")))
        // engine wins over ignition
        assertEquals(R.string.vehicle_status_stopEngineOn, DeviceHelper.getStatusStringResourceId(stopped("ignition", "engine")))
        // matching ignores case; an unknown status is "no data"
        assertEquals(R.color.colorCarRun, DeviceHelper.getStatusColorResourceId(Device(status = "RUN")))
        assertEquals(R.string.vehicle_status_noData, DeviceHelper.getStatusStringResourceId(Device(status = "parked")))
    }

    @Test
    fun bottomSheetShowsSpeedOrHowLongTheStatusHasLasted() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A running device shows its speed. A stopped device shows its status duration in
        // brackets: 5400 s is 1 h 30 min, cut to one unit when the third argument is 1. An
        // inactive device shows nothing.
        assertEquals("32 km/h", DeviceHelper.getSpeedOrDuration(context, Device(status = "run", speed = 32), 1))
        assertEquals("(1h)", DeviceHelper.getSpeedOrDuration(context, Device(status = "stop", statusDuration = 5400), 1))
        assertEquals("(1h 30min)", DeviceHelper.getSpeedOrDuration(context, Device(status = "stop", statusDuration = 5400)))
        assertEquals("", DeviceHelper.getSpeedOrDuration(context, Device(status = "inactive", statusDuration = 5400)))
    }

    @Test
    fun remainingServiceDaysCountAPartDayAsWhole() {
        // Remaining days are measured from this server date, not from the device clock.
        AppState.getInstance().setServerDate("2024-06-01 00:00:00")
        // 30 hours after the server date counts as 2 days, because a part day counts as a whole
        // one.
        assertEquals(2L, DeviceHelper.getServiceRemainingDays(Device(expiredAt = "2024-06-02 06:00:00")))
        assertEquals(1L, DeviceHelper.getServiceRemainingDays(Device(expiredAt = "2024-05-31 14:00:00")))
        // A device with no expiredAt has no remaining-days value.
        assertEquals(null, DeviceHelper.getServiceRemainingDays(Device()))
        // the warning window is [0, 31) remaining days
        assertEquals(true, DeviceHelper.isSoonExpired(Device(expiredAt = "2024-06-30 00:00:00")))
        assertEquals(false, DeviceHelper.isSoonExpired(Device(expiredAt = "2024-07-01 00:00:00")))
    }
}
