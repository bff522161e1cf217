// Stand-in for StationAPI.
package net.modificationstation.stationapi.api.event.registry

class ItemRegistryEvent
class BlockRegistryEvent
