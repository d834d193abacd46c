/*
 * Hands out the key-set entry for DocumentTypePickerViewModel. get() boxes provide(), which
 * delegates to KeyModule.provide() and so yields true on every call. create() returns one shared
 * instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker;

import dagger.internal.Factory;

public final class DocumentTypePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentTypePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentTypePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and JVM class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final DocumentTypePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentTypePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
