package app.audio2;

/**
 * The click handlers of IntroScreen's language and translate buttons: ids 1 and 3 (the first of each
 * pair, the Russian one) hand "ru" to the callback, ids 2 and 4 hand "en".
 */
public final class LanguageClickHandler extends kotlin.jvm.internal.Lambda<Object> implements v6.a_2 {
    public final int id;
    public final v6.c_2 callback;

    public LanguageClickHandler(int id, v6.c_2 callback) {
        super(0);
        this.id = id;
        this.callback = callback;
    }

    @Override
    public Object i() {
        callback.i0(id == 1 || id == 3 ? "ru" : "en");
        return kotlin.Unit.INSTANCE;
    }
}
