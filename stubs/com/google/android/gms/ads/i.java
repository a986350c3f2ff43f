package com.google.android.gms.ads;

/**
 * Stand-in for an ads SDK value type that the mediation mappers hold; a bare type.
 */
public class i {
}
