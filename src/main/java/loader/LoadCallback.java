package loader;

/**
 * Told on the main thread how a download ended.
 */
public interface LoadCallback {
    void onSuccess();

    void onFailure();
}
