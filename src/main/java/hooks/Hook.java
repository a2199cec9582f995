package hooks;

/** An interface SignatureVerifier implements; no member of it is used (not identified). */
public interface Hook {
}
