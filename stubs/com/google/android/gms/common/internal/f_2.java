// Stand-in for Play services' connected client: it holds the service interface it was given.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class f_2 {
    private final IInterface service;

    protected f_2(final IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        return this.service;
    }
}
