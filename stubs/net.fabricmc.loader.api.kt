// Stand-in for Fabric Loader, with the start.
package net.fabricmc.loader.api

import com.miledor.link.Link
import net.mine_diver.unsafeevents.listener.EventListener
import net.minecraft.client.Minecraft

object FabricLoader {
    val client = Minecraft()
    val gameInstance: Any = client
    fun getInstance() = this

    @JvmStatic
    fun main(args: Array<String>) {
        for (listener in Link::class.java.methods.filter { it.isAnnotationPresent(EventListener::class.java) })
            // Calls Link's listeners directly by reflection; the real loader leaves this dispatch
            // to the event bus.
            listener.invoke(Link, listener.parameterTypes[0].getConstructor().newInstance())
        println("Loaded ${Link.linkCard.translationKey}")
    }
}
