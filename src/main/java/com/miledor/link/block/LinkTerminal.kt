/*
 * Defines the terminal block and its block entity, whose inventory holds link cards that store a
 * target position. Using the block without sneaking, while the world's field_180 is false, calls
 * openLinkMenu. That method resolves each card's position, keeps the targets that implement
 * HasLinkInfo and flags the other cards as unlinked. It then records the player in Link.accessing,
 * shows LinkTerminalGui on a client and sends the targets' names in a LinkConnectionsPacket.
 */
package com.miledor.link.block

import com.miledor.link.Link
import com.miledor.link.gui.LinkTerminalGui
import com.miledor.link.packet.LinkConnectionsPacket
import com.miledor.link.util.LinkConnectionInfo
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_137
import net.minecraft.class_15
import net.minecraft.class_18
import net.minecraft.class_54
import net.minecraft.class_55
import net.minecraft.client.Minecraft
import net.modificationstation.stationapi.api.network.packet.PacketHelper
import net.modificationstation.stationapi.api.template.block.TemplateBlockWithEntity
import net.modificationstation.stationapi.api.util.Identifier
import org.lwjgl.util.Color

class LinkTerminal(identifier: Identifier) : TemplateBlockWithEntity(identifier, class_15.field_984) {
    override fun method_1251() = LinkTerminalEntity()

    override fun method_1608(world: class_18, x: Int, y: Int, z: Int, player: class_54): Boolean {
        // Returns false while sneaking, so the block does not take the click; the test relies on
        // this to fall through to the link card's own use.
        if (player.method_1373()) return false
        // The block entity at the clicked position must exist and implement HasLinkInfo, or the
        // cast throws.
        if (!world.field_180) (world.method_1777(x, y, z) as HasLinkInfo).openLinkMenu(player)
        return true
    }
}

class LinkTerminalEntity : class_137(), HasLinkInfo {
    /**
     * Targets found by the last openLinkMenu call, in slot order; null until the first call.
     */
    var tileEntities: List<class_55>? = null
    override val linkName = "Link Terminal"

    override fun openLinkMenu(player: class_54) {
        val entities = ArrayList<class_55>()
        for (stack in field_714) {
            val nbt = stack?.stationNbt ?: continue
            val pos = nbt.method_1033("pos")
            val entity = field_1238.method_1777(pos.method_1027("x"), pos.method_1027("y"), pos.method_1027("z"))
            // A missing or non-HasLinkInfo target gets linked set to false on its card and is left
            // out. Indices then stop matching slots: if slot 0's target is gone and slot 1 points
            // at terminal 2, entities is just [terminal 2] at index 0.
            if (entity is HasLinkInfo) entities.add(entity) else nbt.method_1021("linked", false)
        }
        tileEntities = entities
        // Keyed by player, so opening a second terminal replaces the first entry.
        Link.accessing[player] = this
        (FabricLoader.getInstance().gameInstance as? Minecraft)?.method_2112(LinkTerminalGui(this))
        // Entries keep the order of entities. Each uses the terminal type id and a fixed cyan (85,
        // 255, 255), whatever the target is.
        PacketHelper.sendTo(player, LinkConnectionsPacket(entities.map {
            LinkConnectionInfo(Link.NAMESPACE.id("link_terminal"), (it as HasLinkInfo).linkName, Color(85, 255, 255))
        }.toTypedArray()))
    }
}
