// Stand-in for Google Play services (no served version has this API): the callback that hands a
// delegate to com.google.android.gms.dynamic.a.
package com.google.android.gms.dynamic;

public interface f<T extends LifecycleDelegate> {
    void a(T delegate);
}
