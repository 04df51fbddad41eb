package appset;

import android.content.Context;

/** The app set ID kept in SharedPreferences "app_set_id_storage". */
public final class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) { this.context = context; }

    // commit, not apply: a lost write must fail the caller's task
    public static void updateLastUsedTime(Context context) throws AppSetIdException {
        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                .putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit())
            throw new AppSetIdException("Failed to store the app set ID last used time.");
    }
}
