// Stand-in for the game client.
package net.minecraft.client

import net.minecraft.class_32
import net.minecraft.class_54

/**
 * Only stores the screen; the game also initialises it.
 */
class Minecraft { lateinit var field_2806: class_54; var field_2816: class_32? = null; fun method_2112(screen: class_32) { field_2816 = screen } }
