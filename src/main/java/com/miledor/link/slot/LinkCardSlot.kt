/*
 * Restricts a slot to link cards whose stationNbt has the 'linked' flag set, so unlinked cards and
 * all other items are refused.
 */
package com.miledor.link.slot

import com.miledor.link.Link
import net.minecraft.class_133
import net.minecraft.class_134
import net.minecraft.class_31

class LinkCardSlot(inventory: class_134, invSlot: Int, x: Int, y: Int) :
    class_133(inventory, invSlot, x, y) {
    override fun method_477(itemInstance: class_31): Boolean {
        return itemInstance.method_694() === Link.linkCard && itemInstance.stationNbt.method_1035("linked")
    }
}
