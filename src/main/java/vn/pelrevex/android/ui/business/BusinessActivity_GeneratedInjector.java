/*
 * Declares one method for injecting dependencies into a given BusinessActivity.
 */
package vn.pelrevex.android.ui.business;

public interface BusinessActivity_GeneratedInjector {
  void injectBusinessActivity(BusinessActivity businessActivity);
}
