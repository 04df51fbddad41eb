/*
 * Single-method callback that receives a c_2 result through onBillingSetupFinished.
 */
package tasks;
import com.android.billingclient.api.c_2;
public interface BillingSetupListener {
    void onBillingSetupFinished(c_2 result);
}
