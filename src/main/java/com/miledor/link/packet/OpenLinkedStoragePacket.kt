/*
 * Asks for a block entity linked to the terminal a player is using to open its link menu, picked
 * by its index in that terminal's tileEntities list. The packet holds an int index and an editMenu
 * flag, written and read in that order; method_808 resolves the sender through PlayerHelper and
 * looks up the terminal in Link.accessing.
 */
package com.miledor.link.packet

import com.miledor.link.Link
import com.miledor.link.block.HasLinkInfo
import com.miledor.link.block.LinkTerminalEntity
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import net.minecraft.class_169
import net.minecraft.class_240
import net.modificationstation.stationapi.api.entity.player.PlayerHelper
import net.modificationstation.stationapi.api.network.packet.IdentifiablePacket
import net.modificationstation.stationapi.api.util.Identifier

class OpenLinkedStoragePacket : class_169, IdentifiablePacket {
    private var index = 0
    private var editMenu = false

    @Suppress("Unused")
    constructor()

    @Suppress("Unused")
    constructor(index: Int, editMenu: Boolean) {
        this.index = index
        this.editMenu = editMenu
    }

    override fun method_806(dataInputStream: DataInputStream) {
        try {
            index = dataInputStream.readInt()
            editMenu = dataInputStream.readBoolean()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun method_807(dataOutputStream: DataOutputStream) {
        try {
            dataOutputStream.writeInt(index)
            dataOutputStream.writeBoolean(editMenu)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun method_808(packetHandler: class_240?) {
        val player = PlayerHelper.getPlayerFromPacketHandler(packetHandler)
        // Nothing happens when the player has no entry in Link.accessing or the terminal's
        // tileEntities list is null.
        val entity = Link.accessing[player] as LinkTerminalEntity?
        if (entity != null) {
            entity.tileEntities?.let { entities ->
                if (entities.size > index) {
                    val linked = entities[index]
                    (linked as HasLinkInfo).openLinkMenu(player)
                }
            }
        }
    }

    override fun method_798(): Int {
        // 4 bytes for the index int plus 1 for the editMenu boolean.
        return 5
    }

    override fun getId(): Identifier {
        return Link.NAMESPACE.id("open_linked_storage")
    }
}
