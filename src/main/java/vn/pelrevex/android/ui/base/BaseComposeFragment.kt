/*
 * Subclasses supply only Content(); onCreateView builds a fresh ComposeView each time, so a
 * recreated view composes from scratch. toaster is lateinit and filled by injection, so reading it
 * earlier throws.
 */
package vn.pelrevex.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import javax.inject.Inject
import vn.pelrevex.common.util.Toaster

/**
 * Base for fragments whose screen is written in Compose: the view is a ComposeView showing
 * Content(), disposed with the fragment's view. Subclasses get the shared Toaster injected.
 */
abstract class BaseComposeFragment : Fragment() {

    @Inject
    lateinit var toaster: Toaster

    @Composable
    abstract fun Content()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposal follows the lifecycle owner of the view tree, so the composition ends with the
        // fragment's view rather than on detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { Content() }
    }
}
