package vn.pelrevex.feature.device.device_list.galaxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = DeviceListGalaxyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface DeviceListGalaxyFragment_GeneratedInjector {
  void injectDeviceListGalaxyFragment(DeviceListGalaxyFragment deviceListGalaxyFragment);
}
