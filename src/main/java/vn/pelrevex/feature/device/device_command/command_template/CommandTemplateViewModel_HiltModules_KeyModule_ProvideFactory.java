/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> that holds no fields, so create() hands
 * out one shared instance.
 */
package vn.pelrevex.feature.device.device_command.command_template;

import dagger.internal.Factory;

public final class CommandTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommandTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommandTemplateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This class is loaded on the first create() call, so INSTANCE is built lazily and once, under
   * the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final CommandTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommandTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
