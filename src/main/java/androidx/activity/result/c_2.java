package androidx.activity.result;

/** Adapter for ActivityResultCallback, whose onActivityResult was renamed b. */
public interface c_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
