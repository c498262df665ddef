// Stand-in for the Audience Network SDK: its ads come only from the network service, so a plain replacement lets the library run.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    /** The devices that get test ads. */
    public static final Set<String> TEST_DEVICES = new HashSet<>();

    public static void addTestDevice(String deviceHash) {
        TEST_DEVICES.add(deviceHash);
    }
}
