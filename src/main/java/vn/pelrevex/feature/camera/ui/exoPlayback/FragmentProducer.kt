/*
 * Wraps a fragment in a no-argument function that returns that same fragment on each call.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

private class FragmentProducer<VM : ViewModel>(
  private val `fragment`: Fragment,
) : () -> Fragment {
  public override operator fun invoke(): Fragment = fragment
}
