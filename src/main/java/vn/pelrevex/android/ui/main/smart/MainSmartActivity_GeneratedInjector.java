/*
 * Declares the one method Hilt's activity component implements to fill a MainSmartActivity's
 * injected members, tied to that class by OriginatingElement.
 */
package vn.pelrevex.android.ui.main.smart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainSmartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainSmartActivity_GeneratedInjector {
  void injectMainSmartActivity(MainSmartActivity mainSmartActivity);
}
