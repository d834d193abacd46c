/*
 * Declares one method that injects dependencies into a given DistributorTrackingFragment instance.
 */
package vn.pelrevex.android.ui.account.distributor_tracking.fragment;

public interface DistributorTrackingFragment_GeneratedInjector {
  void injectDistributorTrackingFragment(
      DistributorTrackingFragment distributorTrackingFragment);
}
