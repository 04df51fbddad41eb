/*
 * Immutable holder of one purchase token, passed to AcknowledgePurchaseCallable.
 */
package tasks;
public final class AcknowledgeRequest {
    public final String purchaseToken;
    public AcknowledgeRequest(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
