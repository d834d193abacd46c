/*
 * Declares one method that receives a DriverListFragment to fill in its injected members.
 */
package vn.pelrevex.android.ui.account.driver_manager.view.fragment;

public interface DriverListFragment_GeneratedInjector {
  void injectDriverListFragment(DriverListFragment driverListFragment);
}
