/*
 * Turns an item into a link card that records a block entity's position and link name when used on
 * a HasLinkInfo block, then shows that record in its tooltip. method_444 writes the 'pos',
 * 'linked' and 'entity_name' keys into the item's stationNbt, and getTooltip reads the same keys
 * back, so renaming a key in one method means renaming it in the other.
 */
package com.miledor.link.item

import com.miledor.link.block.HasLinkInfo
import net.minecraft.class_18
import net.minecraft.class_31
import net.minecraft.class_54
import net.minecraft.class_8
import net.modificationstation.stationapi.api.client.item.CustomTooltipProvider
import net.modificationstation.stationapi.api.template.item.TemplateItem
import net.modificationstation.stationapi.api.util.Identifier

class LinkCard(identifier: Identifier) : TemplateItem(identifier), CustomTooltipProvider {
    init {
        setTranslationKey(identifier)
        method_460(1)
    }

    /**
     * Takes over the use only when player.method_1373() is true and the block entity at x, y, z
     * implements HasLinkInfo; every other case falls through to the superclass.
     */
    override fun method_444(
        itemInstance: class_31,
        player: class_54,
        level: class_18,
        x: Int,
        y: Int,
        z: Int,
        meta: Int
    ): Boolean {
        if (player.method_1373()) {
            val entity = player.field_1596.method_1777(x, y, z)
            if (entity is HasLinkInfo) {
                // The record is written only when level.field_180 is false, yet true is returned
                // in both cases, so the use counts as handled either way.
                if (!level.field_180) {
                    val pos = class_8()
                    // Coordinates come from the entity's own field_1239, field_1240 and
                    // field_1241, not from the clicked x, y, z.
                    pos.method_1015("x", entity.field_1239)
                    pos.method_1015("y", entity.field_1240)
                    pos.method_1015("z", entity.field_1241)
                    itemInstance.stationNbt.method_1018("pos", pos)
                    itemInstance.stationNbt.method_1021("linked", true)
                    itemInstance.stationNbt.method_1019("entity_name", entity.linkName)
                }
                return true
            }
        }
        return super.method_444(itemInstance, player, level, x, y, z, meta)
    }

    override fun getTooltip(itemInstance: class_31, originalTooltip: String): Array<String> {
        // Without a 'pos' entry the card shows just the stock tooltip; with one, the 'linked' flag
        // picks between name-and-coordinates lines and §c-prefixed warning lines, e.g. pos 10, 64,
        // -3 prints '10, 64, -3'.
        return if (itemInstance.stationNbt.method_1023("pos")) {
            val pos = itemInstance.stationNbt.method_1033("pos")
            if (itemInstance.stationNbt.method_1035("linked")) {
                arrayOf(
                    originalTooltip,
                    itemInstance.stationNbt.method_1031("entity_name"),
                    String.format("%d, %d, %d", pos.method_1027("x"), pos.method_1027("y"), pos.method_1027("z"))
                )
            } else {
                arrayOf(
                    originalTooltip,
                    "§cInvalid Tile Entity!",
                    String.format("§c%d, %d, %d", pos.method_1027("x"), pos.method_1027("y"), pos.method_1027("z"))
                )
            }
        } else arrayOf(originalTooltip)
    }
}
