// Stand-in for StationAPI.
package net.modificationstation.stationapi.api.client.item

import net.minecraft.class_31

interface CustomTooltipProvider { fun getTooltip(itemInstance: class_31, originalTooltip: String): Array<String> }
