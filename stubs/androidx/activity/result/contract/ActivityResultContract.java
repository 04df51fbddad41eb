// Stand-in for AndroidX Activity's ActivityResultContract (served only as an AAR).
package androidx.activity.result.contract;

public abstract class ActivityResultContract<I, O> {
}
