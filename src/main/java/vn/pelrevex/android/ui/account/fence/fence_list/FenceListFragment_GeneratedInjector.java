/*
 * Declares one method that receives a FenceListFragment instance for injection.
 */
package vn.pelrevex.android.ui.account.fence.fence_list;

public interface FenceListFragment_GeneratedInjector {
  void injectFenceListFragment(FenceListFragment fenceListFragment);
}
