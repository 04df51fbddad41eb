// Stand-in for AndroidX Activity's ActivityResultContracts (served only as an AAR): the one contract used.
package androidx.activity.result.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
    }
}
