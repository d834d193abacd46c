package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor

// Collects the fuel chart flow only while the owner is at least STARTED.
internal suspend fun TripListDetailModalBottomSheetFragment.collectFuelChartsWhenStarted(
    owner: LifecycleOwner,
    flow: kotlinx.coroutines.flow.Flow<List<FuelChartSensor>?>
) {
    // Each restart re-collects the flow from its start; this call returns once the owner is
    // destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFuelCharts(flow)
    }
}
