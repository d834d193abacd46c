/*
 * Declares one method through which a SummaryByDeviceFragment receives its dependencies.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDevice;

public interface SummaryByDeviceFragment_GeneratedInjector {
  void injectSummaryByDeviceFragment(SummaryByDeviceFragment summaryByDeviceFragment);
}
