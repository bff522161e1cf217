// Stand-in for StationAPI.
package net.modificationstation.stationapi.api.entity.player

import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_240

/**
 * Ignores the handler and returns the client's player; StationAPI resolves the player from the
 * handler.
 */
object PlayerHelper { fun getPlayerFromPacketHandler(handler: class_240?) = FabricLoader.client.field_2806 }
