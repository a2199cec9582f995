/*
 * Holds every argument of WhisperUtilsKt.MainContent and replays that call when invoked with a
 * composer, so the same screen can be drawn again with identical inputs. The constructor only
 * stores values, and a0 passes them on in the same order. The four changed fields are integer
 * flags passed after the composer, each run through u.v_2.l; the first is ORed with 1 before that.
 */
package app.audio2;

import androidx.compose.runtime.Composer;

import app.audio.ui.WhisperUtilsKt;

public final class PlayerScreen extends kotlin.jvm.internal.Lambda<Object> implements v6.e_2 {

    public final v6.a_2 onAction;

    public final v6.a_2 onSecondAction;

    public final boolean flag;

    public final v6.c_2 onChange;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final float ratio;

    public final String text;

    public final String secondText;

    public final String thirdText;

    public final boolean fourthFlag;

    public final long time;

    public final String fourthText;

    public final String fifthText;

    public final String sixthText;

    public final v6.c_2 onSecondChange;

    public final v6.a_2 onThirdAction;

    public final v6.c_2 onThirdChange;

    public final boolean fifthFlag;

    public final long secondTime;

    public final long thirdTime;

    public final String seventhText;

    public final String eighthText;

    public final String ninthText;

    public final v6.c_2 onFourthChange;

    public final boolean sixthFlag;

    public final v6.c_2 onFifthChange;

    public final v6.a_2 onFourthAction;

    public final boolean seventhFlag;

    public final boolean eighthFlag;

    public final int count;

    public final int secondCount;

    public final v6.a_2 onFifthAction;

    public final v6.a_2 onSixthAction;

    public final v6.a_2 onSeventhAction;

    public final v6.a_2 onEighthAction;

    public final boolean ninthFlag;

    public final v6.c_2 onSixthChange;

    public final v6.a_2 onNinthAction;

    /**
     * Becomes the first flag word after the composer; a0 sets its lowest bit before converting it
     * with u.v_2.l.
     */
    public final int changed;

    /**
     * changed1 to changed3 are forwarded with only the u.v_2.l conversion applied.
     */
    public final int changed1;

    public final int changed2;

    public final int changed3;

    /**
     * The parameter order must match MainContent's exactly, because a0 forwards the fields by
     * position. Many neighbours share a type (booleans, strings, callbacks of the same kind), so a
     * swap would still compile and quietly pass wrong values.
     */
    public PlayerScreen(v6.a_2 onAction, v6.a_2 onSecondAction, boolean flag, v6.c_2 onChange, boolean secondFlag, boolean thirdFlag, float ratio, String text, String secondText, String thirdText, boolean fourthFlag, long time, String fourthText, String fifthText, String sixthText, v6.c_2 onSecondChange, v6.a_2 onThirdAction, v6.c_2 onThirdChange, boolean fifthFlag, long secondTime, long thirdTime, String seventhText, String eighthText, String ninthText, v6.c_2 onFourthChange, boolean sixthFlag, v6.c_2 onFifthChange, v6.a_2 onFourthAction, boolean seventhFlag, boolean eighthFlag, int count, int secondCount, v6.a_2 onFifthAction, v6.a_2 onSixthAction, v6.a_2 onSeventhAction, v6.a_2 onEighthAction, boolean ninthFlag, v6.c_2 onSixthChange, v6.a_2 onNinthAction, int changed, int changed1, int changed2, int changed3) {
        super(2);
        this.onAction = onAction;
        this.onSecondAction = onSecondAction;
        this.flag = flag;
        this.onChange = onChange;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.ratio = ratio;
        this.text = text;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthFlag = fourthFlag;
        this.time = time;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.onSecondChange = onSecondChange;
        this.onThirdAction = onThirdAction;
        this.onThirdChange = onThirdChange;
        this.fifthFlag = fifthFlag;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.onFourthChange = onFourthChange;
        this.sixthFlag = sixthFlag;
        this.onFifthChange = onFifthChange;
        this.onFourthAction = onFourthAction;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.count = count;
        this.secondCount = secondCount;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.onEighthAction = onEighthAction;
        this.ninthFlag = ninthFlag;
        this.onSixthChange = onSixthChange;
        this.onNinthAction = onNinthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object a0(Object composer, Object flags) {
        Composer composerValue = (Composer) composer;
        // The flags argument of a0 is ignored; only the stored changed values reach MainContent.
        WhisperUtilsKt.MainContent((kotlin.jvm.functions.Function0) this.onAction, (kotlin.jvm.functions.Function0) this.onSecondAction, this.flag, (kotlin.jvm.functions.Function1) this.onChange, this.secondFlag, this.thirdFlag, this.ratio, this.text, this.secondText, this.thirdText, this.fourthFlag, this.time, this.fourthText, this.fifthText, this.sixthText, (kotlin.jvm.functions.Function1) this.onSecondChange, (kotlin.jvm.functions.Function0) this.onThirdAction, (kotlin.jvm.functions.Function1) this.onThirdChange, this.fifthFlag, this.secondTime, this.thirdTime, this.seventhText, this.eighthText, this.ninthText, (kotlin.jvm.functions.Function1) this.onFourthChange, this.sixthFlag, (kotlin.jvm.functions.Function1) this.onFifthChange, (kotlin.jvm.functions.Function0) this.onFourthAction, this.seventhFlag, this.eighthFlag, this.count, this.secondCount, (kotlin.jvm.functions.Function0) this.onFifthAction, (kotlin.jvm.functions.Function0) this.onSixthAction, (kotlin.jvm.functions.Function0) this.onSeventhAction, (kotlin.jvm.functions.Function0) this.onEighthAction, this.ninthFlag, (kotlin.jvm.functions.Function1) this.onSixthChange, (kotlin.jvm.functions.Function0) this.onNinthAction, composerValue, u.v_2.l(this.changed | 1), u.v_2.l(this.changed1), u.v_2.l(this.changed2), u.v_2.l(this.changed3));
        return kotlin.Unit.INSTANCE;
    }
}
