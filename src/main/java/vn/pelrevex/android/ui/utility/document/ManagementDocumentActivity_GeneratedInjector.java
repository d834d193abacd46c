/*
 * Entry point installed in Hilt's activity component; its only method fills the injected members
 * of a ManagementDocumentActivity instance passed to it.
 */
package vn.pelrevex.android.ui.utility.document;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManagementDocumentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManagementDocumentActivity_GeneratedInjector {
  void injectManagementDocumentActivity(ManagementDocumentActivity managementDocumentActivity);
}
