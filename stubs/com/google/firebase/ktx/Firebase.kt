// Stand-in for firebase-common-ktx's com.google.firebase.ktx.Firebase (not resolvable here): the receiver object
// of the Firebase KTX extension properties.
package com.google.firebase.ktx

/** Entry point of the Firebase KTX extensions (see com.google.firebase.messaging.ktx.messaging). */
object Firebase
