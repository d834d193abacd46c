/*
 * Declares one method that injects the members of a given CommandSendFragment.
 */
package vn.pelrevex.feature.device.device_command;

public interface CommandSendFragment_GeneratedInjector {
  void injectCommandSendFragment(CommandSendFragment commandSendFragment);
}
