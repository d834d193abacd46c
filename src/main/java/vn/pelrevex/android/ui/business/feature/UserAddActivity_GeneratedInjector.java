/*
 * Declares one method for injecting dependencies into a given UserAddActivity.
 */
package vn.pelrevex.android.ui.business.feature;

public interface UserAddActivity_GeneratedInjector {
  void injectUserAddActivity(UserAddActivity userAddActivity);
}
