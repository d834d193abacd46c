/*
 * Declares the hook Dagger calls to fill the injected fields of a CommandTemplateFragment.
 */
package vn.pelrevex.feature.device.device_command.command_template;

public interface CommandTemplateFragment_GeneratedInjector {
  void injectCommandTemplateFragment(
      CommandTemplateFragment commandTemplateFragment);
}
