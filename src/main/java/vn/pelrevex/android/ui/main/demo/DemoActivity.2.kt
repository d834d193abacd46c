package vn.pelrevex.android.ui.main.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import vn.pelrevex.feature.share.views.business.sensorCustomView.SensorBarView

@Composable
fun DemoAndroidViewPreview(

) {
    Box(
        modifier = Modifier.fillMaxSize().padding(8.dp)
    ) {
        // The factory runs only when this node first enters composition. With no update block, the
        // SensorBarView is not refreshed on recomposition.
        AndroidView(
            factory = { context -> SensorBarView(context) },
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(8.dp),

            )
    }
}
