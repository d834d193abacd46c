package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = PhotoDetailModalBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface PhotoDetailModalBottomSheetFragment_GeneratedInjector {
  void injectPhotoDetailModalBottomSheetFragment(
      PhotoDetailModalBottomSheetFragment photoDetailModalBottomSheetFragment);
}
