/*
 * Marks a helper that transforms data; it declares no members.
 */
package app.data;

public interface DataTransform {
}
