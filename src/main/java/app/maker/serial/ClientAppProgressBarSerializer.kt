package app.maker.serial

import app.serialization.j
import com.obvabex.briralix.core.domain.models.ClientAppProgressBar
import ed.g_2
import encoding.c_2
import encoding.d_2
import serialization.C_2
import serialization.b0_2
import serialization.d0_2
import progress.ProgressBarType

object ClientAppProgressBarSerializer : C_2<ClientAppProgressBar> {

    override val descriptor: g_2 =
        d0_2("com.obvabex.briralix.core.domain.models.ClientAppProgressBar", this, 1).apply {
            // Field index 0; deserialize accepts only this index and -1.
            k("type", true)
        }

    override fun childSerializers(): Array<cd.a_2<*>> {
        return arrayOf<cd.a_2<*>>(
            a8.b_2.u(
                ClientAppProgressBar.`$childSerializers`[0].value as cd.a_2<*>
            )
        )
    }

    override fun deserialize(decoder: c_2): ClientAppProgressBar {
        val descriptor = descriptor
        val composite = decoder.c(descriptor)
        val serializers = ClientAppProgressBar.`$childSerializers`
        var reading = true
        // Bit 0 of i is set only when "type" was read, and i goes to the constructor as the
        // presence mask.
        var i = 0
        var type: ProgressBarType? = null
        while (reading) {
            // -1 ends the object; any index other than 0 throws j with that index.
            when (val index = composite.u(descriptor)) {
                -1 -> reading = false
                0 -> {
                    type = composite.p(descriptor, 0, serializers[index].value as cd.a_2<*>, type) as ProgressBarType?
                    i = i or 1
                }
                else -> throw j(index)
            }
        }
        // The composite is ended after the loop even when no field was read, leaving type null and
        // i zero.
        composite.b(descriptor)
        return ClientAppProgressBar(i, type, null)
    }

    override fun typeParametersSerializers(): Array<cd.a_2<*>> {
        return b0_2.b
    }

    override fun serialize(encoder: d_2, value: ClientAppProgressBar) {
        val descriptor = descriptor
        val composite = encoder.c(descriptor)
        ClientAppProgressBar.`write$Self$core_release`(value, composite, descriptor)
        composite.b(descriptor)
    }
}
