/*
 * Calls K1 on the client's object g with the app package name, the product type and the token, and
 * returns its result unchanged; a RemoteException propagates out of call() uncaught.
 */
package tasks;

import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ConsumePurchaseCallable implements Callable {
    public final com.android.billingclient.api.a_2 client;
    public final String productType;
    public final String token;

    public ConsumePurchaseCallable(com.android.billingclient.api.a_2 client, String productType, String token) {
        this.client = client;
        this.productType = productType;
        this.token = token;
    }

    @Override
    public final Object call() throws RemoteException {
        return client.g.K1(client.e.getPackageName(), this.productType, this.token);
    }
}
