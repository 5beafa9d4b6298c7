// Stand-in for androidx.activity's ActivityResult: only its type.
package androidx.activity.result;

public final class ActivityResult {
}
