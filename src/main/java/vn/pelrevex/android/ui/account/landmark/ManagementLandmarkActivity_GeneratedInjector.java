/*
 * Declares one method that receives a ManagementLandmarkActivity instance for injection.
 */
package vn.pelrevex.android.ui.account.landmark;

public interface ManagementLandmarkActivity_GeneratedInjector {
  void injectManagementLandmarkActivity(
      ManagementLandmarkActivity managementLandmarkActivity);
}
