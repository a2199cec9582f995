package j4;

/**
 * Adapter for androidx.activity.result.ActivityResultLauncher: A = launch(input), F =
 * unregister(). Subclasses hand both on to a real launcher (androidx.activity.result.d_2) or to
 * whatever launcher they hold (app.ui.ActivityLauncher).
 */
public abstract class a_2 {
    public abstract void A(Object input);

    public abstract void F();
}
