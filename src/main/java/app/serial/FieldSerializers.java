package app.serial;

import app.serialization.NavDescriptorHolder;

public final class FieldSerializers {
    /**
     * Returns the INSTANCE field, so every call gives the same object.
     */
    public final NavDescriptorHolder serializer() {
        return NavigationBarItemPropsSerializer.INSTANCE;
    }
}
