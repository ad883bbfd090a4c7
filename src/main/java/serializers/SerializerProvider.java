package serializers;

import app.serialization.a_2;

public final class SerializerProvider {

    /**
     * Always returns the one shared EasyBadgePropsSerializer instance, never a new one.
     */
    public final a_2 serializer() {
        return EasyBadgePropsSerializer.INSTANCE;
    }
}
