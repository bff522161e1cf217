// Stand-in for StationAPI.
package net.modificationstation.stationapi.api.template.item

import net.minecraft.class_124
import net.modificationstation.stationapi.api.util.Identifier

/**
 * Ignores the identifier, which StationAPI uses to register the item.
 */
open class TemplateItem(identifier: Identifier) : class_124() {
    var translationKey = ""
    fun setTranslationKey(identifier: Identifier) { translationKey = "item.$identifier" }
}
