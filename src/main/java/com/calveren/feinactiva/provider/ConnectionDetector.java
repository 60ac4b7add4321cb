/*
 * Reports whether a network is connected, by reading the active network from the system
 * ConnectivityManager through the context kept since construction.
 */
package com.calveren.feinactiva.provider;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells from the system's connectivity state whether a network is connected.
 */
public class ConnectionDetector {

    private Context _context;

    public ConnectionDetector(Context context) {
        this._context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // With no active network the info is null, which counts as not connected.
            return info != null && info.isConnected();
        }
        return false;
    }
}
