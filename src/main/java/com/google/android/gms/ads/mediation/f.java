/*
 * Holds state for a deprecated mediation ad object: two boolean flags with setters and getters, a
 * Bundle, a View and a value of type i. Its view-related methods are empty hooks that subclasses
 * can override.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.qp;

import java.util.Map;

@Deprecated
@qp
public class f {
  protected boolean a;
  protected boolean b;
  protected View d;
  private View e;
  private com.google.android.gms.ads.i f;
  private boolean g;
  /**
   * Created when the object is built, so c() returns a usable Bundle unless a subclass reassigns
   * this protected field.
   */
  protected Bundle c = new Bundle();

  @Deprecated
  public void a(View view) {}

  public void a(View view, Map<String, View> views, Map<String, View> otherViews) {}

  public final void a(com.google.android.gms.ads.i value) {
    this.f = value;
  }

  public final void a(boolean value) {
    this.a = value;
  }

  public final boolean a() {
    return a;
  }

  public void b(View view) {}

  public final void b(boolean value) {
    this.b = value;
  }

  public final boolean b() {
    return b;
  }

  public final Bundle c() {
    return c;
  }

  public View d() {
    return d;
  }

  public void e() {}

  public final View f() {
    return e;
  }

  public final com.google.android.gms.ads.i g() {
    return f;
  }

  public boolean h() {
    return g;
  }

  public void handleClick(View view) {}
}
