/*
 * Runs the whole link flow in one test. It loads the mod, places terminals at x 0, 1 and 2, and
 * links two cards by sneak-using terminals 1 and 2. Then it removes terminal 1 and opens terminal
 * 0 with both cards in its slots. It checks that the dead card's tooltip turns invalid, that only
 * terminal 2 is listed, and that pressing its button points Link.accessing at terminal 2.
 */
package com.miledor.link

import com.miledor.link.block.LinkTerminal
import com.miledor.link.gui.LinkTerminalGui
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_18
import net.minecraft.class_31
import net.minecraft.class_54
import org.junit.Assert.assertEquals
import org.junit.Test

class LinkTest {
    @Test
    fun linkedTerminalsOpen() {
        FabricLoader.main(arrayOf())
        val world = class_18(false)
        val block = LinkTerminal(Link.NAMESPACE.id("link_terminal"))
        val terminals = List(3) { world.setBlockEntity(it, 0, 0, block.method_1251()) }
        val player = class_54(world).also { FabricLoader.client.field_2806 = it }
        val stacks = Array(2) { class_31(Link.linkCard) }
        fun tooltip(i: Int) = Link.linkCard.getTooltip(stacks[i], "Card").joinToString()
        assertEquals("Card", tooltip(0))
        player.sneaking = true
        // For x in 1..2, the sneak makes the block refuse the use, so card x - 1 is used on (x, 0,
        // 0): card 0 on terminal 1, card 1 on terminal 2.
        for (x in 1..2) if (!block.method_1608(world, x, 0, 0, player)) Link.linkCard.method_444(stacks[x - 1], player, world, x, 0, 0, 0)
        assertEquals("Card, Link Terminal, 2, 0, 0", tooltip(1))
        world.blockEntities.remove(listOf(1, 0, 0))
        stacks.copyInto(terminals[0].field_714)
        player.sneaking = false
        block.method_1608(world, 0, 0, 0, player)
        assertEquals("Card, §cInvalid Tile Entity!, §c1, 0, 0", tooltip(0))
        val screen = FabricLoader.client.field_2816 as LinkTerminalGui
        assertEquals(false, screen.field_1154.slots[0].method_477(stacks[0]))
        assertEquals("Link Terminal", screen.field_154.single().field_1372)
        screen.method_120(screen.field_154[0])
        assertEquals(terminals[2], Link.accessing[player])
    }
}
