package vn.pelrevex.feature.device.playback.advanced;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = DevicePlaybackAdvancedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface DevicePlaybackAdvancedFragment_GeneratedInjector {
  void injectDevicePlaybackAdvancedFragment(
      DevicePlaybackAdvancedFragment devicePlaybackAdvancedFragment);
}
