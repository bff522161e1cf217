/*
 * Carries a list of link connections, each a type identifier, a name and an RGB colour, and hands
 * it to an open LinkTerminalGui. method_807 and method_806 must keep the same field order: an int
 * count, then for each entry two strings and three colour bytes. method_808 passes the decoded
 * array on, and method_798 reports a size computed from the same array.
 */
package com.miledor.link.packet

import com.miledor.link.Link
import com.miledor.link.gui.LinkTerminalGui
import com.miledor.link.util.LinkConnectionInfo
import java.io.DataInputStream
import java.io.DataOutputStream
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_169
import net.minecraft.class_240
import net.minecraft.client.Minecraft
import net.modificationstation.stationapi.api.network.packet.IdentifiablePacket
import net.modificationstation.stationapi.api.util.Identifier
import org.lwjgl.util.Color

class LinkConnectionsPacket : class_169, IdentifiablePacket {
    /**
     * Left unset by the no-argument constructor until method_806 fills it, so calling method_807
     * or method_798 before then throws on access.
     */
    private lateinit var connections: Array<LinkConnectionInfo>

    @Suppress("Unused")
    constructor()

    constructor(connections: Array<LinkConnectionInfo>) {
        this.connections = connections
    }

    override fun method_806(dataInputStream: DataInputStream) {
        val count = dataInputStream.readInt()
        connections = Array(count) {
            // Reads type, then name, then red, green and blue, mirroring the write order in
            // method_807.
            LinkConnectionInfo(
                Identifier.of(method_802(dataInputStream, 100)),
                method_802(dataInputStream, 100),
                Color(dataInputStream.readByte(), dataInputStream.readByte(), dataInputStream.readByte())
            )
        }
    }

    override fun method_807(dataOutputStream: DataOutputStream) {
        dataOutputStream.writeInt(connections.size)
        for (connection in connections) {
            method_804(connection.type().toString(), dataOutputStream)
            method_804(connection.name(), dataOutputStream)
            // write(Int) emits only the low eight bits, so each colour channel takes one byte,
            // matching readByte on the receiving side.
            dataOutputStream.write(connection.color().redByte.toInt())
            dataOutputStream.write(connection.color().greenByte.toInt())
            dataOutputStream.write(connection.color().blueByte.toInt())
        }
    }

    override fun method_808(packetHandler: class_240?) {
        val gui = (FabricLoader.getInstance().gameInstance as Minecraft).field_2816
        // Connections are dropped silently when field_2816 is not a LinkTerminalGui.
        if (gui is LinkTerminalGui) gui.updateConnections(connections)
    }

    override fun method_798(): Int {
        // Starts at 4 for the count int and adds each string's character count plus 3 colour
        // bytes; one entry with type 'link:chest' (10 chars) and name 'Ore' (3) gives 4 + 10 + 3 +
        // 3 = 20.
        var size = 4
        for (connection in connections) {
            size += connection.type().toString().length
            size += connection.name().length
            size += 3
        }
        return size
    }

    override fun getId(): Identifier {
        return Link.NAMESPACE.id("link_connections")
    }
}
