/*
 * Names plain Int and function types so signatures state their meaning.
 */
package vn.pelrevex.foundation

import android.app.Activity

//
// TYPE ALIAS
//

typealias SeatId = Int

typealias IOWidgetComponentId = Int

typealias CallbackToActivity = (Activity) -> Unit

typealias ActionCallback<T> = (T) -> Unit
