/*
 * serializer() hands back EasyBadgePropsSerializer.INSTANCE, typed as a raw KSerializer.
 */
package serializers;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return EasyBadgePropsSerializer.INSTANCE;
    }
}
