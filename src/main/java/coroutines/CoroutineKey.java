package coroutines;

/** Adapter for kotlin.coroutines.CoroutineContext.Key under a readable name. */
public interface CoroutineKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
