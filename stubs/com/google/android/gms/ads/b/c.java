package com.google.android.gms.ads.b;

/**
 * Stand-in for the ads SDK types whose nested b the mediation mappers hold; bare types.
 */
public class c {

    public static class b {
    }
}
