package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Adapter for Firebase's ComponentFactory, whose create was renamed createDelegate (over a Container view). */
public interface Factory extends ComponentFactory<Object> {
    Object createDelegate(Container container);

    @Override
    default Object create(ComponentContainer container) {
        return createDelegate(new Container(container));
    }
}
