package vn.pelrevex.feature.share.bottomSheet.modal.userRole;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = UserRoleModalBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface UserRoleModalBottomSheetFragment_GeneratedInjector {
  void injectUserRoleModalBottomSheetFragment(
      UserRoleModalBottomSheetFragment userRoleModalBottomSheetFragment);
}
