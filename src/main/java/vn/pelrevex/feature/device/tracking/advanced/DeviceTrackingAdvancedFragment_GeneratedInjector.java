package vn.pelrevex.feature.device.tracking.advanced;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = DeviceTrackingAdvancedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface DeviceTrackingAdvancedFragment_GeneratedInjector {
  void injectDeviceTrackingAdvancedFragment(
      DeviceTrackingAdvancedFragment deviceTrackingAdvancedFragment);
}
