/*
 * Entry point installed in Hilt's activity component; its only method fills the injected members
 * of a ReportSummaryByDaysActivity instance passed to it.
 */
package vn.pelrevex.android.ui.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportSummaryByDaysActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportSummaryByDaysActivity_GeneratedInjector {
  void injectReportSummaryByDaysActivity(ReportSummaryByDaysActivity reportSummaryByDaysActivity);
}
