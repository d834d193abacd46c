/*
 * Each block collects an untyped flow until it completes or its scope is cancelled, and casts
 * every value to the type its handler takes. A flow of another element type therefore fails with a
 * cast exception on its first value, and a null value fails the non-null casts too.
 */
package vn.pelrevex.feature.map.smart

import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

// The blocks MapSmartFragment's observe helpers run while STARTED. The number is that of the bindTo in the
// fragment's bindViewModel (setupMapObserversBindTo1Block: setupMapObservers); each does what that bindTo does.

/** 1st: each error text goes to the toaster. */
internal class ToasterBlock(private val flow: Flow<*>, private val toaster: Toaster) : suspend (CoroutineScope) -> Unit {
    /**
     * Every value must be a String; it goes to the toaster unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { toaster.display(it as String) }
}

/** 2nd: loading shown or hidden. */
internal class FragmentBlock2(private val flow: Flow<*>, private val fragment: MapSmartFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Every value is forwarded, so equal values in a row call showLoading again.
     */
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { fragment.showLoading(it as Boolean) }
}

/** 3rd: a message id in a snackbar over the fragment's context view, for one second (the base class's snackbar). */
internal class FragmentBlock3(private val flow: Flow<*>, private val fragment: MapSmartFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect {
        // Snackbar.make reads the Int as a string resource id and the last argument as a duration
        // in milliseconds; each emission makes a new snackbar.
        Snackbar.make(fragment.binding.contextView, it as Int, 1000).show()
    }
}

/** 4th: a message id in a toast. */
internal class FragmentBlock4(private val flow: Flow<*>, private val fragment: MapSmartFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The Int is handed to displayToastMessage as is.
     */
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { fragment.displayToastMessage(it as Int) }
}

/** 6th: name labels shown or hidden. */
internal class NameMarkersBlock(private val flow: Flow<*>, private val fragment: MapSmartFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The collector is typed over Any? so it can take the untyped flow's values.
     */
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(ShowNameMarkersCollector<Any?>(fragment))
}

/** 7th: landmarks shown or hidden. */
internal suspend fun bindViewModelBindTo7Block(flow: Flow<*>, fragment: MapSmartFragment) =
    flow.collect(ShowLandmarksCollector<Any?>(fragment))

/** setupMapObservers' 1st: the map layer, on the layer button's icon and on the map. */
internal suspend fun setupMapObserversBindTo1Block(flow: Flow<*>, fragment: MapSmartFragment) = flow.collect {
    // The same Int drives the icon first and then the map; after this cast it is smart-cast to Int
    // for the next call.
    fragment.binding.mapLayerView.toggleLayerIcon(it as Int)
    fragment.updateMapLayerUI(it)
}
