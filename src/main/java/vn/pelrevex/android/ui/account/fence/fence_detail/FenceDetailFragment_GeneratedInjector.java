/*
 * Declares one method that receives a FenceDetailFragment instance for injection.
 */
package vn.pelrevex.android.ui.account.fence.fence_detail;

public interface FenceDetailFragment_GeneratedInjector {
  void injectFenceDetailFragment(FenceDetailFragment fenceDetailFragment);
}
