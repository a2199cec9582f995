package app.audio2;

/** IntroScreen's slider change handler (id 4): the slider's Float position goes to the seek callback as whole milliseconds. */
public final class SeekChangeHandler extends kotlin.jvm.internal.Lambda<Object> implements v6.c_2 {
    public final int id;
    public final v6.c_2 callback;

    public SeekChangeHandler(int id, v6.c_2 callback) {
        super(1);
        this.id = id;
        this.callback = callback;
    }

    @Override
    public Object i0(Object value) {
        callback.i0((int) ((Number) value).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
