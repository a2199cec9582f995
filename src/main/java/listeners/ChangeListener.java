/*
 * Told of a change by its code and payload.
 */
package listeners;

public interface ChangeListener {
    void onChanged(int code, Object payload);
}
