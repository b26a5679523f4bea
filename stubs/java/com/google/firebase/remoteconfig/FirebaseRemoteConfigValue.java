// Stand-in for Firebase Remote Config's value type: one parameter value and where it came from.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
    long asLong();
    double asDouble();
    boolean asBoolean();
    byte[] asByteArray();
    int getSource();
}
