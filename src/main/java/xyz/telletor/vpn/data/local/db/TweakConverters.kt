package xyz.telletor.vpn.data.local.db

import androidx.room.TypeConverter
import xyz.telletor.vpn.data.local.db.entity.type.InjectionType
import xyz.telletor.vpn.data.local.db.entity.type.Protocol

/**
 * An injection type is stored as its ordinal; a list of protocols as one int with a bit for each.
 */
class TweakConverters {
    @TypeConverter
    fun fromInjectionType(type: InjectionType): Int = type.ordinal

    @TypeConverter
    fun toInjectionType(value: Int): InjectionType = InjectionType.values()[value]

    @TypeConverter
    fun fromProtocols(protocols: List<Protocol>): Int = protocols.fold(0) { bits, protocol -> bits or (1 shl protocol.ordinal) }

    @TypeConverter
    fun toProtocols(value: Int): List<Protocol> = Protocol.values().filter { value and (1 shl it.ordinal) != 0 }
}
