/*
 * Declares one method that receives a ManagementDriverActivity to fill in its injected members.
 */
package vn.pelrevex.android.ui.account.driver_manager;

public interface ManagementDriverActivity_GeneratedInjector {
  void injectManagementDriverActivity(ManagementDriverActivity managementDriverActivity);
}
