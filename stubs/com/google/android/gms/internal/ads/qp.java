package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's marker annotation on the mediation mappers; it carries nothing.
 */
public @interface qp {
}
