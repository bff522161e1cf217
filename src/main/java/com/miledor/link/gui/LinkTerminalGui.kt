/*
 * Client screen and slot container for a terminal. The screen shows one button per linked target
 * and, on a press, sends an OpenLinkedStoragePacket carrying that button's id. The container lays
 * the terminal's card slots in a 3-by-3 grid.
 */
package com.miledor.link.gui

import com.miledor.link.block.LinkTerminalEntity
import com.miledor.link.packet.OpenLinkedStoragePacket
import com.miledor.link.slot.LinkCardSlot
import com.miledor.link.util.LinkConnectionInfo
import net.minecraft.class_293
import net.minecraft.class_33
import net.minecraft.class_54
import net.minecraft.class_71
import net.modificationstation.stationapi.api.network.packet.PacketHelper

class LinkTerminalGui(entity: LinkTerminalEntity) : class_293(LinkTerminalContainer(entity)) {
    fun updateConnections(connections: Array<LinkConnectionInfo>) {
        field_154.clear()
        connections.forEachIndexed { index, connection ->
            field_154.add(class_33(index, 0, index * 20, 100, 20, connection.name()))
        }
    }

    override fun method_120(button: class_33) {
        PacketHelper.send(OpenLinkedStoragePacket(button.field_1373, false))
    }

    override fun method_984(tickDelta: Float) {
    }
}

class LinkTerminalContainer(private val entity: LinkTerminalEntity) : class_71() {
    init {
        // Slot i sits at column i % 3, row i / 3: slot 4 lands at (80, 35).
        for (i in 0 until 9) method_2079(LinkCardSlot(entity, i, 62 + i % 3 * 18, 17 + i / 3 * 18))
    }

    override fun method_2094(player: class_54) = entity.method_951(player)
}
