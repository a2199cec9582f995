package c;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/** Adapter for ActivityResultContracts.GetContent: is the real contract; c = parseResult. */
public class b_2 extends ActivityResultContracts.GetContent implements app.audio.ui.n0_2 {
    @Override
    public Object c(int resultCode, Intent intent) {
        return parseResult(resultCode, intent);
    }
}
