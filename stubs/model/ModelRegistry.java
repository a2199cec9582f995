/*
 * Stand-in (ML Kit is not served): ML Kit common's registry of model managers.
 */
package model;

public final class ModelRegistry {
}
