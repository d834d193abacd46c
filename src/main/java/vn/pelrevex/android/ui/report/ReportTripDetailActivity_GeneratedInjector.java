/*
 * Installed in the activity component, this entry point gives Hilt one method that fills the
 * injected members of a ReportTripDetailActivity instance.
 */
package vn.pelrevex.android.ui.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportTripDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportTripDetailActivity_GeneratedInjector {
  void injectReportTripDetailActivity(ReportTripDetailActivity reportTripDetailActivity);
}
