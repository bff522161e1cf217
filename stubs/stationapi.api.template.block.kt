// Stand-in for StationAPI.
package net.modificationstation.stationapi.api.template.block

import net.minecraft.class_15
import net.minecraft.class_18
import net.minecraft.class_54
import net.minecraft.class_55
import net.modificationstation.stationapi.api.util.Identifier

/**
 * Ignores the identifier, which StationAPI uses to register the block.
 */
abstract class TemplateBlockWithEntity(identifier: Identifier, material: class_15) {
    abstract fun method_1251(): class_55
    open fun method_1608(world: class_18, x: Int, y: Int, z: Int, player: class_54) = false
}
