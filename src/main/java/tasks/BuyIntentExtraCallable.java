/*
 * Forwards one request to K on the client's object g, passing the API version, the app's package
 * name, the sku, the type and the extras bundle, and returns whatever K returns.
 */
package tasks;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class BuyIntentExtraCallable implements Callable {
    public final com.android.billingclient.api.a_2 client;
    public final int apiVersion;
    public final String sku;
    public final String type;
    public final Bundle extras;

    public BuyIntentExtraCallable(com.android.billingclient.api.a_2 client, int apiVersion, String sku, String type,
            com.android.billingclient.api.b_2 listener, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        // A RemoteException from K is not caught here and propagates out of call().
        return client.g.K(this.apiVersion, client.e.getPackageName(), this.sku, this.type, this.extras);
    }
}
