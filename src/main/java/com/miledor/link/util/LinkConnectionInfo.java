/*
 * Immutable entry for one linked target: type id, display name and colour.
 */
package com.miledor.link.util;

import net.modificationstation.stationapi.api.util.Identifier;
import org.lwjgl.util.Color;

public record LinkConnectionInfo(Identifier type, String name, Color color) {
}
