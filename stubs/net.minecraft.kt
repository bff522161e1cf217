// Stand-in for Minecraft b1.7.3.
package net.minecraft

import java.io.DataInputStream
import java.io.DataOutputStream

class class_8 : HashMap<String, Any>() {
    fun method_1015(key: String, value: Int) = put(key, value)
    fun method_1018(key: String, value: class_8) = put(key, value)
    fun method_1019(key: String, value: String) = put(key, value)
    fun method_1021(key: String, value: Boolean) = put(key, value)
    fun method_1023(key: String) = key in this
    fun method_1027(key: String) = get(key) as? Int ?: 0
    fun method_1031(key: String) = get(key) as? String ?: ""
    fun method_1033(key: String) = get(key) as? class_8 ?: class_8()
    fun method_1035(key: String) = get(key) == true
}

class class_15 { companion object { val field_984 = class_15() } }

class class_18(val field_180: Boolean) {
    val blockEntities = HashMap<List<Int>, class_55>()
    fun method_1777(x: Int, y: Int, z: Int) = blockEntities[listOf(x, y, z)]
    fun <T : class_55> setBlockEntity(x: Int, y: Int, z: Int, entity: T) = entity.apply {
        field_1238 = this@class_18; field_1239 = x; field_1240 = y; field_1241 = z; blockEntities[listOf(x, y, z)] = this
    }
}

class class_54(val field_1596: class_18) { var sneaking = false; fun method_1373() = sneaking }

open class class_124 {
    var maxCount = 64
    fun method_460(count: Int) = apply { maxCount = count }
    open fun method_444(itemInstance: class_31, player: class_54, level: class_18, x: Int, y: Int, z: Int, meta: Int) = false
}

class class_31(val item: class_124) { val stationNbt = class_8(); fun method_694() = item }

open class class_55 { lateinit var field_1238: class_18; var field_1239 = 0; var field_1240 = 0; var field_1241 = 0 }

interface class_134 { fun method_951(player: class_54): Boolean }

open class class_137 : class_55(), class_134 {
    val field_714 = arrayOfNulls<class_31>(9)
    /**
     * Skips the game's check that the player is within 8 blocks.
     */
    override fun method_951(player: class_54) = field_1238.method_1777(field_1239, field_1240, field_1241) == this
}

open class class_133(inventory: class_134, index: Int, x: Int, y: Int) { open fun method_477(itemInstance: class_31) = true }

abstract class class_71 { val slots = ArrayList<class_133>(); fun method_2079(slot: class_133) = slots.add(slot); abstract fun method_2094(player: class_54): Boolean }

open class class_32 { val field_154 = ArrayList<class_33>(); open fun method_120(button: class_33) {} }

class class_33(val field_1373: Int, x: Int, y: Int, width: Int, height: Int, val field_1372: String)

abstract class class_293(val field_1154: class_71) : class_32() { abstract fun method_984(tickDelta: Float) }

class class_240

abstract class class_169 {
    abstract fun method_806(dataInputStream: DataInputStream)
    abstract fun method_807(dataOutputStream: DataOutputStream)
    abstract fun method_808(packetHandler: class_240?)
    abstract fun method_798(): Int
    companion object {
        /**
         * Uses readUTF and ignores maxLength. The game reads a short length and UTF-16 chars, and
         * throws when the length exceeds maxLength.
         */
        fun method_802(input: DataInputStream, maxLength: Int) = input.readUTF()
        fun method_804(string: String, output: DataOutputStream) = output.writeUTF(string)
    }
}
