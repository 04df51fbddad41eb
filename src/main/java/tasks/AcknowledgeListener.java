/*
 * Single-method callback that receives a c_2 result through onAcknowledged.
 */
package tasks;
import com.android.billingclient.api.c_2;
public interface AcknowledgeListener {
    void onAcknowledged(c_2 result);
}
