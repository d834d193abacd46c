/*
 * Supplies the constant true that KeyModule contributes to the view-model key set, always through
 * one shared factory object.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail;

import dagger.internal.Factory;

public final class PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create is first called, and Java class
   * initialization makes that creation happen exactly once.
   */
  private static final class InstanceHolder {
    private static final PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
