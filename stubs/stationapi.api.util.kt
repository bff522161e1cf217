// Stand-in for StationAPI.
package net.modificationstation.stationapi.api.util

class Identifier(private val id: String) {
    override fun toString() = id
    companion object { fun of(id: String) = Identifier(id) }
}

class Namespace(private val name: String) {
    fun id(path: String) = Identifier("$name:$path")
    companion object { fun of(name: String) = Namespace(name) }
}
