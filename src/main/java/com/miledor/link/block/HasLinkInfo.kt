/*
 * Lets a terminal list a block entity by name and open its menu for a player.
 */
package com.miledor.link.block

import net.minecraft.class_54

interface HasLinkInfo {
    val linkName: String

    fun openLinkMenu(player: class_54)
}
