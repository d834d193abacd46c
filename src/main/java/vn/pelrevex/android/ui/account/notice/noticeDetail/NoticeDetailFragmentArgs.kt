/*
 * Carries the single required noticeKey argument for the notice detail screen and converts it to
 * and from a Bundle or SavedStateHandle under the same key name. Both readers throw
 * IllegalArgumentException when the key is absent or is present with a null value, so a
 * constructed instance always holds a non-null key.
 */
package vn.pelrevex.android.ui.account.notice.noticeDetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NoticeDetailFragmentArgs(
  val noticeKey: String
) : NavArgs {
  /**
   * The writers always store the non-null key, so a value written here and read back with the
   * matching reader passes both checks.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("noticeKey", this.noticeKey)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("noticeKey", this.noticeKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NoticeDetailFragmentArgs {
      // Sets the class loader before reading so values unparcelled from the bundle resolve against
      // this app's classes.
      bundle.setClassLoader(NoticeDetailFragmentArgs::class.java.classLoader)
      val __noticeKey : String?
      if (bundle.containsKey("noticeKey")) {
        __noticeKey = bundle.getString("noticeKey")
        if (__noticeKey == null) {
          throw IllegalArgumentException("Argument \"noticeKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"noticeKey\" is missing and does not have an android:defaultValue")
      }
      return NoticeDetailFragmentArgs(__noticeKey)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoticeDetailFragmentArgs {
      val __noticeKey : String?
      if (savedStateHandle.contains("noticeKey")) {
        __noticeKey = savedStateHandle["noticeKey"]
        if (__noticeKey == null) {
          throw IllegalArgumentException("Argument \"noticeKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"noticeKey\" is missing and does not have an android:defaultValue")
      }
      return NoticeDetailFragmentArgs(__noticeKey)
    }
  }
}
