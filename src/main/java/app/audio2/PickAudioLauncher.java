package app.audio2;

public final class PickAudioLauncher extends kotlin.jvm.internal.Lambda<Object> implements v6.a_2 {
    public final int mode;
    public final a.i_2 launcher;

    public PickAudioLauncher(a.i_2 activityLauncher, int i) {
        super(0);
        this.mode = i;
        this.launcher = activityLauncher;
    }

    public final void launchPicker() {
        switch (this.mode) {
            case 0:
                this.launcher.A(new String[]{"audio/mpeg"});
                return;
            case 1:
                this.launcher.A(new String[]{"audio/*"});
                return;
            case 2:
                this.launcher.A(new String[]{"audio/mpeg"});
                return;
            default:
                this.launcher.A(new String[]{"audio/*"});
                return;
        }
    }

    @Override
    public final Object i() {
        // Every mode makes the same call; the filter choice lives in launchPicker.
        switch (this.mode) {
            case 0:
                launchPicker();
                break;
            case 1:
                launchPicker();
                break;
            case 2:
                launchPicker();
                break;
            default:
                launchPicker();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
