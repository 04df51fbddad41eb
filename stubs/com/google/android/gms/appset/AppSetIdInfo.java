// Stand-in for Play services' app set ID result.
package com.google.android.gms.appset;

public final class AppSetIdInfo {
    public final String id;
    public final int scope;
    public AppSetIdInfo(String id, int scope) { this.id = id; this.scope = scope; }
}
