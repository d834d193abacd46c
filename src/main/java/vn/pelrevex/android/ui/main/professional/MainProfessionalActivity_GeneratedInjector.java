/*
 * Installed in the activity component, this entry point gives Hilt one method that fills the
 * injected members of a MainProfessionalActivity instance.
 */
package vn.pelrevex.android.ui.main.professional;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainProfessionalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainProfessionalActivity_GeneratedInjector {
  void injectMainProfessionalActivity(MainProfessionalActivity mainProfessionalActivity);
}
