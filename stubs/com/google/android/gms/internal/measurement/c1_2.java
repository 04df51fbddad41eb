// Stand-in for the measurement SDK's bundle receiver (the caller that waits for a reply).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface c1_2 {
    void u0(Bundle b) throws RemoteException;
}
