/*
 * Lazy singleton: Holder is initialised on the first read of instance, which creates the one
 * DemoSingleton.
 */
package vn.pelrevex.android.util

class DemoSingleton private constructor() {
    private object Holder {
        val INSTANCE = DemoSingleton()
    }



    companion object {
        @JvmStatic
        val instance: DemoSingleton
            get() = Holder.INSTANCE
    }
}
