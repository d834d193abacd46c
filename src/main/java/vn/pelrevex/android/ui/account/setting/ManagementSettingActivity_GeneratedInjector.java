/*
 * Declares one method through which a ManagementSettingActivity instance receives its injected
 * members.
 */
package vn.pelrevex.android.ui.account.setting;

public interface ManagementSettingActivity_GeneratedInjector {
  void injectManagementSettingActivity(ManagementSettingActivity managementSettingActivity);
}
