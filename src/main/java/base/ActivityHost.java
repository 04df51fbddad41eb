package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens, so one handler class can take any of them.
 */
public abstract class ActivityHost extends AppCompatActivity {
}
