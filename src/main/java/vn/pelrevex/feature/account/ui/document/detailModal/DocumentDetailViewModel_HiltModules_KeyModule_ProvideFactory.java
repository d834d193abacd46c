/*
 * Wraps KeyModule.provide() as a Boolean factory. A single instance is created lazily on the first
 * create() call through a holder class.
 */
package vn.pelrevex.feature.account.ui.document.detailModal;

import dagger.internal.Factory;

public final class DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() to Boolean.
    return provide();
  }

  public static DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once by JVM class initialization, when create() first reads InstanceHolder.
     */
    private static final DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
