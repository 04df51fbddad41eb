// Stand-in for AndroidX AppCompat's AppCompatActivity (served only as an AAR): a plain Activity with the
// activity-result API, each registered launcher starting its activity under its own request code.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public class AppCompatActivity extends Activity {
    private final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        callbacks.add(callback);
        final int requestCode = 0xA000 + callbacks.size() - 1;
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                startActivityForResult((Intent) input, requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i = requestCode - 0xA000;
        if (i >= 0 && i < callbacks.size()) {
            callbacks.get(i).onActivityResult(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
