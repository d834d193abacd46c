/*
 * Declares the single method that injects dependencies into a ManagementFenceActivity.
 */
package vn.pelrevex.android.ui.account.fence;

public interface ManagementFenceActivity_GeneratedInjector {
  void injectManagementFenceActivity(ManagementFenceActivity managementFenceActivity);
}
