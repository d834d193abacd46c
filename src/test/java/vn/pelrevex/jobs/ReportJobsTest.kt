package vn.pelrevex.jobs

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.android.AppDriver
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.sensor.speed.SpeedChartSensor
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.reports.speedChart.SpeedChartListAdapter
import vn.pelrevex.feature.account.ui.reports.tripDetail.TripDetailListAdapter
import vn.pelrevex.feature.share.views.stickyTable.StickyTableLayout

/** The report jobs from the main screen's Reports tab (and the Account menu's status report), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {

    private val server = AppDriver.startServer()

    @After
    fun stop() = server.stop()

    /** Logs in and takes the steps (AppDriver.step) from the main screen; the screen on top. */
    private fun open(user: String, vararg steps: String): Activity = steps.fold(AppDriver.start(user, "${user}123"), ::step)

    private fun step(screen: Activity, step: String) = AppDriver.step(screen, step).also { AppDriver.settle(1_500) }

    private fun shows(screen: Activity, vararg texts: String) =
        assertTrue(texts.joinToString() + "\n" + AppDriver.describe(screen), AppDriver.settle { AppDriver.describe(screen).let { d -> texts.all { it in d } } })

    /** The report table's rows as the screen shows them, once it has [count]. */
    private fun rows(screen: Activity, count: Int): List<List<String>> {
        val table = AppDriver.view<StickyTableLayout>(screen, "stickyTable")!!
        AppDriver.settle { table.getTableData()!!.getRowItems().size == count }
        return table.getTableData()!!.getRowItems().map { it.data }
    }

    @Test
    fun summaryByDaysNeedsItsDatesThenSumsTheDay() {
        // The report picks the distributor's first vehicle (Toyota Vios) by itself; the dates are the user's to give
        var screen = open("dealer", "Reports", "Summary by day", "Search")
        assertEquals("Select a date", ShadowToast.getTextOfLatestToast())
        screen = listOf("#btnStartDate", "OK", "#btnEndDate", "OK", "Search").fold(screen, ::step)
        val (day, total) = rows(screen, 2)
        assertEquals(listOf(LocalDate.now().toString(), "Total"), listOf(day[0], total[0]))
        // Today's distance, driving time and speeds, once and as the total; the car drives at 32 km/h
        assertEquals(day.drop(1), total.drop(1))
        assertEquals("32", day[4])
    }

    @Test
    fun summaryByDeviceSumsThePickedVehiclesForTheRange() {
        val screen = listOf("Today", "Yesterday", "#btnSelect", "Toyota Vios", "Honda Air Blade", "Done")
            .fold(open("demo", "Reports", "Summary by device"), ::step)
        val (vios, honda, total) = rows(screen, 3)
        assertEquals(listOf("Toyota Vios", "Honda Air Blade", "Total"), listOf(vios[0], honda[0], total[0]))
        // Yesterday's three trips: 3 hours' driving; the motorbike stood still
        assertEquals(listOf("3h 0min", "0s", "3h 0min"), listOf(vios[4], honda[4], total[4]))
        assertEquals(vios[3], total[3])
    }

    @Test
    fun chartsDrawThePointsOfTheDay() {
        val main = open("fleet", "Reports")
        for ((chart, name) in listOf("Fuel chart" to "Nhiên liệu", "Temperature chart" to "Nhiệt độ thùng", "Speed chart" to "Hino")) {
            val screen = step(step(main, chart), "#btnPrevious")
            shows(screen, name)
            // Yesterday's 3 trips (180 minutes), a point each 30 s
            assertEquals(363, AppDriver.view<LineChart>(screen, "sensorChart")!!.data.yValCount)
            step(screen, "back")
        }
    }

    @Test
    fun tripsOfTheDayOneOpenedWithItsRouteAndTheirPoints() {
        val trips = open("fleet", "Reports", "Trips", "#btnPrevious")
        shows(trips, "Total", "1h 30min", "30min")
        // The first trip (00:00-01:00) opened: its route and its fuel over the hour, a point each 30 s
        val sheet = step(trips, "00:00:00")
        shows(sheet, "header_title: \"Trip detail\"", "tvSensorName: \"Nhiên liệu\"")
        assertEquals(121, AppDriver.windows(sheet).last().findViewById<LineChart>(R.id.fuelChart)!!.data.yValCount)
        val detail = step(step(step(sheet, "Close"), "back"), "Trip detail").let { step(it, "#btnPrevious") }
        shows(detail, "45 km/h")
    }

    @Test
    fun photosOfTheDayByHour() {
        val screen = open("fleet", "Reports", "Photos", "#btnPrevious")
        shows(screen, "Camera cabin", "Hino 29C-456.78")
    }

    @Test
    fun distributorStatusReportOfTheSubAccounts() {
        var screen = open("dealer", "Account", "Status report")
        shows(screen, "All - (6)", "Moving - (2)", "Hino 29C-456.78")
        screen = listOf("#accountView", "Công ty Vận tải Hồng Hà (0/3)").fold(screen, ::step)
        shows(screen, "All - (3)", "Moving - (1)", "accountName: \"Công ty Vận tải Hồng Hà\"")
    }

    @Test
    fun theTripsTotalHoldsEveryTripsFuel() {
        val trips = open("fleet", "Reports", "Trips", "#btnPrevious")
        // 8.62 + 4.41 + 12.91 litres over the three drives, the first one's included
        shows(trips, "\"25.94\"")
    }

    @Test
    fun summaryByDeviceTotalHoldsTheFuelOfTheVehicles() {
        val screen = listOf("Today", "Yesterday", "#btnSelect", "Hino 29C-456.78", "Hyundai 29C-987.65", "Done")
            .fold(open("fleet", "Reports", "Summary by device"), ::step)
        val (hino, hyundai, total) = rows(screen, 3)
        // Only the Hino has a fuel sensor: its name and litres consumed, filled and drained are the total's
        assertEquals(listOf("-", "-", "-", "-"), hyundai.takeLast(4))
        assertEquals(hino.takeLast(4), total.takeLast(4))
        // The average speed: the mean of the two rows' (43.2 and 0), the first one's included
        assertEquals(listOf("43.2", "0", "21.6"), listOf(hino[10], hyundai[10], total[10]))
    }

    @Test
    fun theSpeedChartAndTripDetailListsShowAShorterListWhole() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each list as a search of another vehicle or day replaces it: longer, then shorter, then empty
        fun rows(adapter: RecyclerView.Adapter<*>, update: (Int) -> Unit) {
            val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
            activity.setContentView(list)
            for (n in listOf(2, 1, 0)) { update(n); AppDriver.settle(300); assertEquals(n, list.childCount) }
        }
        val speed = SpeedChartListAdapter()
        rows(speed) { n -> speed.updateList(List(n) { SpeedChartSensor("Hino 29C-456.78", "km/h", emptyList()) }) }
        val points = TripDetailListAdapter()
        rows(points) { n -> points.updateList(List(n) { DataLogPoint(time = 1_700_000_000L + it * 30, speed = 45.0) }) }
    }
}
