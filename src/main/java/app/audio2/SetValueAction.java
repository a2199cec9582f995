/*
 * Writes the captured string into a state holder when invoked. The variant field only chooses
 * between switch branches that all make the same setValue call, so every variant behaves
 * identically. i always returns kotlin.Unit.INSTANCE.
 */
package app.audio2;

public final class SetValueAction extends kotlin.jvm.internal.Lambda<Object> implements v6.a_2 {

    public final int variant;

    public final String value;

    public final androidx.compose.runtime.MutableState state;

    public SetValueAction(String value, androidx.compose.runtime.MutableState state, int variant) {
        super(0);
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object i() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        String str = this.value;
        int variant = this.variant;
        // Nested switches on the same variant; whichever branch runs, the outcome is a single
        // setValue with value.
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        mutableState.setValue(str);
                        break;
                    default:
                        mutableState.setValue(str);
                        break;
                }
                break;
            default:
                switch (variant) {
                    case 0:
                        mutableState.setValue(str);
                        break;
                    default:
                        mutableState.setValue(str);
                        break;
                }
                break;
        }
        return unit;
    }
}
