/*
 * Stateless static helpers for popups, text objects, triangle area, punctuation tests and
 * stack-frame text, plus two instance hooks. The only shared state is the reflective
 * SystemProperties lookup stored in two static fields and the lazily made instance field.
 */
package app.util;

import android.view.View;
import android.view.WindowManager;

import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.foundation.layout.ValueInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public class ComposeViewHelper implements app.codec.ValueMapper, app.popup.PopupHooks, app.data.DataTransform
{
  public static final ComposeViewHelper DEFAULT = new ComposeViewHelper ();
  public static final ComposeViewHelper SHARED = new ComposeViewHelper ();
  public static final ComposeViewHelper COMMON = new ComposeViewHelper ();
  public static final ComposeViewHelper BASIC = new ComposeViewHelper ();
  public static final ComposeViewHelper PLAIN = new ComposeViewHelper ();
  public static ComposeViewHelper instance;
  public static Class <?> systemPropertiesClass;
  public static Method getBooleanMethod;

  // Reads the "debug.layout" system property through reflection; false on any failure.
  public static final boolean isLayoutDebugEnabled ()
    {
      Class <?> cls = systemPropertiesClass;
      boolean z = false;
      // The class and method are looked up only while no class is stored yet; later calls reuse
      // the stored Method with false as the default, and a missing method, a null result or a
      // non-Boolean result all yield false.
      try { if (systemPropertiesClass == null) { cls = Class.forName ("android.os.SystemProperties"); systemPropertiesClass = cls; Method met = cls.getDeclaredMethod ("getBoolean", String.class, boolean.class); getBooleanMethod = met; } Method ob2 = getBooleanMethod; Object ob = null; if (ob2 != null) ob = ob2.  invoke (null, "debug.layout", false); if (ob instanceof Boolean) ob = (Boolean) ob; else ob = null; if (ob == null) ob = false; z = ((Boolean) ob).booleanValue (); } catch (Exception e) {}
      return z;
    }

  // Reading the registry makes sure its static state is initialized first.
  public static final AndroidWindowInsets createAttributedText (int type, String name) { Object cache = WindowInsetsHolder.Companion; return new AndroidWindowInsets ((int) type, (String) name); }

  /**
   * Here type is ignored and the bounds start at zero on every side.
   */
  public static final ValueInsets createTextLayoutInfo (int type, String name) { Object cache = WindowInsetsHolder.Companion; return new ValueInsets (new InsetsValues (0, 0, 0, 0), (String) name); }

  // Triangle area from {x1, y1, x2, y2, x3, y3} by the shoelace formula.
  public static float polygonArea (float [] arr)
    {
      float x1 = arr [0], y1 = arr [1], x2 = arr [2], y2 = arr [3], x3 = arr [4], y3 = arr [5];
      // Uses only the first six floats. Example (0,0), (4,0), (0,3): 4*3 + 0 - 0 - 0 - 0 = 12, and
      // 12 * 0.5 gives 6.
      float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f;
      // A clockwise vertex order makes the signed value negative, so it is flipped here.
      if (area < 0) { return -area; }
      return area;
    }

  public static boolean isPunctuationType (int codePoint)
    {
      int type = Character.getType (codePoint);
      // This covers the seven Unicode punctuation categories. '-' and '(' match, but '$'
      // (currency) and '+' (math symbol) do not.
      return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION;
    }

  public static String formatStackFrame (StackTraceElement stackTraceFrame)
    {
      StringBuilder stackTrace = new StringBuilder ();
      stackTrace.append (stackTraceFrame.getClassName ()).append (".").append (stackTraceFrame.getMethodName ());
      // A native frame never shows a file. A null or empty file name prints "(Unknown Source)",
      // and a negative line number drops the ":line" part.
      if (stackTraceFrame.isNativeMethod ()) stackTrace.append ("(Native Method)");
      else { if (stackTraceFrame.getFileName () != null && stackTraceFrame.getFileName ().length () > 0) { stackTrace.append ("("); stackTrace.append (stackTraceFrame.getFileName ()); if (stackTraceFrame.getLineNumber () >= 0) stackTrace.append (":").append (stackTraceFrame.getLineNumber ()); stackTrace.append (")"); } else { stackTrace.append ("(Unknown Source)"); } }
      String stackTraceString = stackTrace.toString ();
      return stackTraceString;
    }

  /**
   * Returns the same array reference. null passes through, and any non-byte-array value throws
   * ClassCastException.
   */
  @Override
  public Object asBytes (Object value) { final Object bytes = (byte []) value; return bytes; }

  /**
   * The window width and height are ignored.
   */
  public void onComposeViewChanged (View composeView, int windowWidth, int windowHeight) {Intrinsics.checkNotNullParameter (composeView, "composeView");}

  public static void updatePopupLayout (WindowManager windowManager, View popupView, WindowManager.LayoutParams params)
    {
      Intrinsics.checkNotNullParameter (windowManager, "windowManager");
      Intrinsics.checkNotNullParameter (popupView, "popupView");
      Intrinsics.checkNotNullParameter (params, "params");
      // Android throws IllegalArgumentException here if popupView was not added through this
      // WindowManager.
      windowManager.updateViewLayout (popupView, params);
    }

  /**
   * Because this method holds the class lock, concurrent calls to it create at most one instance.
   */
  public static synchronized void ensureInstance () { if (instance == null) instance = new ComposeViewHelper (); }
}
