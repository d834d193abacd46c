package vn.pelrevex.domain.models.sensor.speed

import vn.pelrevex.domain.models.datalog.DataLogPoint

/** One speed chart: its name, unit and the logged points it plots */
data class SpeedChartSensor(
    val name: String? = null,
    val unit: String? = null,
    val details: List<DataLogPoint>? = null,
)
