/*
 * Collects the fuel chart flow into a FuelChartCollector for this fragment, suspending until
 * collection ends.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor

internal suspend fun TripListDetailModalBottomSheetFragment.collectFuelCharts(flow: kotlinx.coroutines.flow.Flow<List<FuelChartSensor>?>) { flow.collect(FuelChartCollector(this)) }
