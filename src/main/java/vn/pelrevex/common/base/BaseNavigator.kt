/*
 * Abstracts navigation lookup so callers need not know the screen type.
 */
package vn.pelrevex.common.base

import androidx.navigation.NavController

/**
 * Whatever can hand out the NavController of the current screen (null when there is none).
 */
interface BaseNavigator {
    fun findNavController(): NavController?
}
