// Stand-in for firebase-auth's com.google.firebase.auth.AuthResult (firebase-auth is not served here).
// The app only names it as the result type of a Task, so it is a plain type.
package com.google.firebase.auth;

/** The result of a sign-in; used by the app only as a type argument. */
public interface AuthResult {
}
