/*
 * Returns the shared NavigationBarItemPropsSerializer instance as a KSerializer.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

public final class FieldSerializers {
    public final KSerializer serializer() {
        return NavigationBarItemPropsSerializer.INSTANCE;
    }
}
