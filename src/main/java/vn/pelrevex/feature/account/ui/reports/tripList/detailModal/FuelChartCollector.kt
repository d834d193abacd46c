/*
 * Receives each emitted fuel chart list and passes only its first sensor to the fragment, logging
 * that sensor's name beforehand.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor

internal class FuelChartCollector(
    private val fragment: TripListDetailModalBottomSheetFragment
) : FlowCollector<List<FuelChartSensor>?> {
    override suspend fun emit(value: List<FuelChartSensor>?) {
        LogHelper.logDebug(fragment.javaClass, "fuelCharts: ${value?.firstOrNull()?.name}")
        // A null or empty list skips the fragment call entirely.
        value?.firstOrNull()?.let { fragment.handleFuelChart(it) }
    }
}
