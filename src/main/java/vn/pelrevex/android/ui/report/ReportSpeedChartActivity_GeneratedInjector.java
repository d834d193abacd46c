/*
 * Installed in the activity component, this entry point gives Hilt one method that fills the
 * injected members of a ReportSpeedChartActivity instance.
 */
package vn.pelrevex.android.ui.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportSpeedChartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportSpeedChartActivity_GeneratedInjector {
  void injectReportSpeedChartActivity(ReportSpeedChartActivity reportSpeedChartActivity);
}
