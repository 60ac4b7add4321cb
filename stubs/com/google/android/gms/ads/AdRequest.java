/*
 * Stand-in for the Google Mobile Ads request, which no registry here serves: an empty request
 * made by its Builder.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
