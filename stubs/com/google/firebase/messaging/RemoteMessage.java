// Stand-in for firebase-messaging's RemoteMessage (Firebase Cloud Messaging can't be reached here): a message's
// data payload.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    /**
     * In this stub a message is built from a Map, unlike Firebase, whose public constructor takes
     * a Bundle.
     */
    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
