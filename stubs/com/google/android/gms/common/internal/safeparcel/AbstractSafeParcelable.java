// Stand-in for Play services' base of parcelled request objects.
package com.google.android.gms.common.internal.safeparcel;

public abstract class AbstractSafeParcelable {
}
