package vn.pelrevex.common.navigation

/**
 * A navigation request a view model sends to its screen through BaseViewModel.navigator. No view
 * model sends one yet, so there are no cases.
 */
sealed class NavigationEvent
