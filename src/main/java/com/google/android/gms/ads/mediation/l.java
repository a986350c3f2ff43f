/*
 * Holds a mediated ad's data: several strings, a list and a single value of type b, a Double, an
 * Object, two flags and a Bundle, stored through overloaded setters and read back through lettered
 * getters. The view-related methods are empty hooks for subclasses, and k() and l() are not final,
 * so a subclass can return its own values.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.qp;

import java.util.List;
import java.util.Map;

@qp
public class l
{
  private String a;
  private List<com.google.android.gms.ads.b.c.b> b;
  private String c;
  private com.google.android.gms.ads.b.c.b d;
  private String e;
  private String f;
  private Double g;
  private String h;
  private String i;
  private com.google.android.gms.ads.i j;
  private boolean k;
  private View l;
  private View m;
  private Object n;
  private boolean p;
  private boolean q;
  /**
   * Built with the object, so o() returns a non-null Bundle.
   */
  private Bundle o = new Bundle();

  public final String a()
  {
    return a;
  }

  public void a(View view)
  {
  }

  public void a(View view, Map<String, View> views, Map<String, View> otherViews)
  {
  }

  /**
   * Several a(...) overloads take unrelated reference types, so a bare a(null) will not compile;
   * cast the null to the intended parameter type.
   */
  public final void a(com.google.android.gms.ads.b.c.b value) {
    d = value;
  }

  public final void a(com.google.android.gms.ads.i value) {
    j = value;
  }

  public final void a(Double value) {
    g = value;
  }

  public final void a(Object value) {
    n = value;
  }

  /**
   * The String setters do not match their getters by letter: a(String) feeds a(), b(String) feeds
   * c(), c(String) feeds e(), d(String) feeds f(), e(String) feeds h() and f(String) feeds i().
   */
  public final void a(String value) {
    a = value;
  }

  public final void a(List<com.google.android.gms.ads.b.c.b> value) {
    b = value;
  }

  /**
   * a(boolean) and b(boolean) set the flags read back by p() and q().
   */
  public final void a(boolean value) {
    p = value;
  }

  public final List<com.google.android.gms.ads.b.c.b> b() {
    return b;
  }

  public final void b(String value) {
    c = value;
  }

  public final void b(boolean value) {
    q = value;
  }

  public final String c() {
    return c;
  }

  public final void c(String value) {
    e = value;
  }

  public final com.google.android.gms.ads.b.c.b d() {
    return d;
  }

  public final void d(String value) {
    f = value;
  }

  public final String e() {
    return e;
  }

  public final void e(String value) {
    h = value;
  }

  public final String f() {
    return f;
  }

  public final void f(String value) {
    i = value;
  }

  public final Double g() {
    return g;
  }

  public final String h() {
    return h;
  }

  public void handleClick(View view)
  {
  }

  public final String i() {
    return i;
  }

  public final com.google.android.gms.ads.i j() {
    return j;
  }

  public boolean k() {
    return k;
  }

  public View l() {
    return l;
  }

  public final View m() {
    return m;
  }

  public final Object n() {
    return n;
  }

  public final Bundle o() {
    return o;
  }

  public final boolean p() {
    return p;
  }

  public final boolean q() {
    return q;
  }

  public void r()
  {
  }
}
