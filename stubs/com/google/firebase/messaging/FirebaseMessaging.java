// Stand-in for firebase-messaging's FirebaseMessaging (Firebase Cloud Messaging, a Google push service that can't be
// reached here; the served artifact needs a Firebase project and Google's servers). No push service answers: the
// token and topic calls complete unsuccessfully, and callers take their failure paths.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        // In this stub every task fails at once with an IOException, unlike Firebase, which
        // completes them, getToken with the registration token.
        return Tasks.forException(unavailable());
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(unavailable());
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forException(unavailable());
    }

    private static Exception unavailable() {
        return new java.io.IOException("No push service is reachable from this host");
    }
}
