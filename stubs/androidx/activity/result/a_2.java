// Stand-in for androidx.activity's obfuscated ActivityResultCallback.
package androidx.activity.result;

public interface a_2 {
    void h(Object result);
}
