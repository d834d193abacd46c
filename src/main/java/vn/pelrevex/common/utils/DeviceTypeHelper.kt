/*
 * Keeps an in-memory cache of DeviceType objects keyed by id, shared by all callers through the
 * companion object. Callers fill it with append, drop entries with removeTypeById or removeAll,
 * and query it for type names and commands. Each command query upper-cases the stored command name
 * and compares it to the requested name as given. A command is therefore found only when the
 * requested name is already upper case.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand

class DeviceTypeHelper {

    companion object {
        private val hashmap = HashMap<String, DeviceType>()

        fun removeAll() {
            hashmap.clear()
        }

        fun isLoaded(typeId: String): Boolean {
            return hashmap.containsKey(typeId)
        }

        /**
         * Returns an empty string both when the id is not cached and when the cached type has no
         * name.
         */
        fun getTypeNameById(typeId: String): String {
            val type = hashmap[typeId]
            return type?.name ?: ""
        }

        fun getTypeById(typeId: String): DeviceType? {
            return if (hashmap.containsKey(typeId)) hashmap[typeId] else null
        }

        fun removeTypeById(typeId: String) {
            if (hashmap.containsKey(typeId))
                hashmap.remove(typeId)
        }

        /**
         * Adds the type under type.id, replacing any cached type with the same id.
         */
        fun append(type: DeviceType) {
            hashmap[type.id] = type
        }

        /**
         * Checks the passed deviceType first and falls back to the cache only when it is null. For
         * example, a command named "Lock" matches commandName "LOCK" but not "lock". A command
         * with no name counts as "" and matches only an empty commandName.
         */
        fun isCommandSupported(typeId: String, commandName: String, deviceType: DeviceType?): Boolean {
            var type = deviceType
            if (type == null) {
                type = hashmap[typeId]
            }

            val commands = type?.command ?: emptyList()

            for (cmd in commands) {
                val name = cmd.name ?: ""
                if (name.uppercase() == commandName) {
                    return true
                }
            }

            return false
        }

        /**
         * Returns the first command of the cached type whose upper-cased name equals the
         * TURN_ON_DEFENCE content. It returns null when the type is not cached or no command
         * matches.
         */
        fun getLockCommand(deviceTypeId: String): DeviceTypeCommand? {
            if (hashmap.containsKey(deviceTypeId)) {
                val type = hashmap[deviceTypeId]

                val commands = type?.command ?: emptyList()

                for (cmd in commands) {
                    val name = cmd.name ?: ""
                    if (name.uppercase() == QuickCommand.TURN_ON_DEFENCE.content) {
                        return cmd
                    }
                }
            }

            return null
        }

        /**
         * Mirrors getLockCommand, matching against the TURN_OFF_DEFENCE content instead.
         */
        fun getUnLockCommand(deviceTypeId: String): DeviceTypeCommand? {
            if (hashmap.containsKey(deviceTypeId)) {
                val type = hashmap[deviceTypeId]

                val commands = type?.command ?: emptyList()

                for (cmd in commands) {
                    val name = cmd.name ?: ""
                    if (name.uppercase() == QuickCommand.TURN_OFF_DEFENCE.content) {
                        return cmd
                    }
                }
            }

            return null
        }

        /**
         * An empty typeId returns "" without touching the cache. Otherwise the first matching
         * command's commandSms is returned, and a missing type, no match or a null commandSms all
         * give "".
         */
        fun getSMSCommand(typeId: String, commandName: String): String {
            if (typeId.isEmpty())
                return ""

            var smsCommand = ""

            val type = hashmap[typeId]

            val commands = type?.command ?: emptyList()

            for (cmd in commands) {
                val name = cmd.name ?: ""
                if (name.uppercase() == commandName) {
                    smsCommand = cmd.commandSms ?: ""
                    break
                }
            }

            return smsCommand
        }
    }
}
