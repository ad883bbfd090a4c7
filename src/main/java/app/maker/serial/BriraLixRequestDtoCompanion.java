/*
 * Supplies the shared ClientAppProgressBarSerializer INSTANCE as this companion's KSerializer.
 */
package app.maker.serial;

import kotlinx.serialization.KSerializer;

public final class BriraLixRequestDtoCompanion {
    public final KSerializer serializer() {
        return ClientAppProgressBarSerializer.INSTANCE;
    }

}
