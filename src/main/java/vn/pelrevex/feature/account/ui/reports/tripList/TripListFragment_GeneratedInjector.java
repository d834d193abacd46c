/*
 * Names the single method through which a TripListFragment instance receives its injected members.
 */
package vn.pelrevex.feature.account.ui.reports.tripList;

public interface TripListFragment_GeneratedInjector {
  void injectTripListFragment(TripListFragment tripListFragment);
}
