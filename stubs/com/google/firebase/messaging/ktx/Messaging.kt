// Stand-in for firebase-messaging-ktx (not served here): Firebase.messaging, handing on to the
// FirebaseMessaging stand-in beside it.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

/** The FirebaseMessaging instance of the default FirebaseApp. */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
