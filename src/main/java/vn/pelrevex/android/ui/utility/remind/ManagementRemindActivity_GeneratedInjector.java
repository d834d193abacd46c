/*
 * Installed in the activity component, this entry point gives Hilt one method that fills the
 * injected members of a ManagementRemindActivity instance.
 */
package vn.pelrevex.android.ui.utility.remind;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManagementRemindActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManagementRemindActivity_GeneratedInjector {
  void injectManagementRemindActivity(ManagementRemindActivity managementRemindActivity);
}
