/*
 * Holds the mod's shared state and answers the two registry events: the item event creates the
 * link card and registers the two packets, and the block event creates the terminal block.
 * accessing maps a player to the block entity they are using. LinkTerminalEntity.openLinkMenu
 * fills it when a terminal opens. linkCard is lateinit, so it must not be read before
 * registerItems has run.
 */
package com.miledor.link

import com.miledor.link.block.LinkTerminal
import com.miledor.link.item.LinkCard
import com.miledor.link.packet.LinkConnectionsPacket
import com.miledor.link.packet.OpenLinkedStoragePacket
import net.mine_diver.unsafeevents.listener.EventListener
import net.minecraft.class_54
import net.minecraft.class_55
import net.modificationstation.stationapi.api.event.registry.BlockRegistryEvent
import net.modificationstation.stationapi.api.event.registry.ItemRegistryEvent
import net.modificationstation.stationapi.api.network.packet.IdentifiablePacket
import net.modificationstation.stationapi.api.util.Namespace

object Link {
    val NAMESPACE = Namespace.of("link")
    val accessing = HashMap<class_54, class_55>()
    lateinit var linkCard: LinkCard

    @EventListener
    fun registerItems(event: ItemRegistryEvent) {
        linkCard = LinkCard(NAMESPACE.id("link_card"))
        // Per the two flags, connection lists are registered client-bound only and storage-open
        // requests server-bound only.
        IdentifiablePacket.register(NAMESPACE.id("link_connections"), true, false, ::LinkConnectionsPacket)
        IdentifiablePacket.register(NAMESPACE.id("open_linked_storage"), false, true, ::OpenLinkedStoragePacket)
    }

    @EventListener
    fun registerBlocks(event: BlockRegistryEvent) {
        LinkTerminal(NAMESPACE.id("link_terminal"))
    }
}
