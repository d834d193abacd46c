package vn.pelrevex.feature.device.routes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = DeviceHistoryRoutesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface DeviceHistoryRoutesFragment_GeneratedInjector {
  void injectDeviceHistoryRoutesFragment(DeviceHistoryRoutesFragment deviceHistoryRoutesFragment);
}
