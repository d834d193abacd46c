/*
 * Sealed set of main-screen UI events; NeedAuthorizedAgain is its only case.
 */
package vn.pelrevex.android.ui.main

sealed class MainActivityUIEvent {
    object NeedAuthorizedAgain : MainActivityUIEvent()
}
