package runtime;

/** Adapter for the shrunk Composer under the readable name SignatureVerifier uses (the same as z.h_2). */
public interface ComposeContext extends z.h_2 {
}
