/*
 * Declares the one method Hilt's activity component implements to fill a ReportPhotoActivity's
 * injected members, tied to that class by OriginatingElement.
 */
package vn.pelrevex.android.ui.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportPhotoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportPhotoActivity_GeneratedInjector {
  void injectReportPhotoActivity(ReportPhotoActivity reportPhotoActivity);
}
