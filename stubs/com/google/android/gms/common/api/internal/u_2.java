// Stand-in for Play services' remote call of a client and its task source.
package com.google.android.gms.common.api.internal;

public interface u_2 {
    void accept(Object client, Object source);
}
