/*
 * Declares one method that injects dependencies into a given DistributorTrackingActivity instance.
 */
package vn.pelrevex.android.ui.account.distributor_tracking;

public interface DistributorTrackingActivity_GeneratedInjector {
  void injectDistributorTrackingActivity(
      DistributorTrackingActivity distributorTrackingActivity);
}
