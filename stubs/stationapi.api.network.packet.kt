// Stand-in for StationAPI.
package net.modificationstation.stationapi.api.network.packet

import net.minecraft.class_169
import net.minecraft.class_54
import net.modificationstation.stationapi.api.util.Identifier

interface IdentifiablePacket {
    fun getId(): Identifier
    companion object {
        val factories = HashMap<Identifier, () -> IdentifiablePacket>()
        fun register(id: Identifier, clientBound: Boolean, serverBound: Boolean, factory: () -> IdentifiablePacket) = factories.put(id, factory)
    }
}

object PacketHelper {
    /**
     * Handles the packet locally at once, rather than sending it over the network.
     */
    fun send(packet: class_169) = packet.method_808(null)
    fun sendTo(player: class_54, packet: class_169) = packet.method_808(null)
}
