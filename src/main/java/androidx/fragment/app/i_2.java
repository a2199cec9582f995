package androidx.fragment.app;

/** Adapter for androidx.fragment.app.DialogFragment: is the real one. */
public class i_2 extends DialogFragment {
}
