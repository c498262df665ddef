// Stand-in for the Audience Network SDK: its ads come only from the network service, so a plain replacement lets the library run.
package com.facebook.ads;

public class AdError {
    /**
     * Carries no code or message here, unlike the SDK's AdError.
     */
    public static final AdError NO_FILL = new AdError();
}
