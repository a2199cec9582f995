/*
 * Mutable slot shared by effect, dispose action and launcher; null until set.
 */
package app.ui;

public final class LauncherHolder {
    public j4.a_2 launcher;
}
