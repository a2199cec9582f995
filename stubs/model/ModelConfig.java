/*
 * Stand-in (ML Kit is not served): ML Kit's options of a (remote) model.
 */
package model;

public final class ModelConfig {
}
