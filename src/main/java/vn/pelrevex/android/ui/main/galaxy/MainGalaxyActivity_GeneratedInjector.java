/*
 * Declares the one method Hilt's activity component implements to fill a MainGalaxyActivity's
 * injected members, tied to that class by OriginatingElement.
 */
package vn.pelrevex.android.ui.main.galaxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainGalaxyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainGalaxyActivity_GeneratedInjector {
  void injectMainGalaxyActivity(MainGalaxyActivity mainGalaxyActivity);
}
