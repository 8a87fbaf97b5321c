package xyz.telletor.vpn.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import xyz.telletor.vpn.data.local.db.entity.type.InjectionType
import xyz.telletor.vpn.data.local.db.entity.type.Protocol

/**
 * A custom tweak as stored in table t_tweak.
 */
@Entity(tableName = "t_tweak")
data class TweakEntity(
    @PrimaryKey val id: Int,
    val name: String?,
    val vendor: String?,
    val injectionType: InjectionType,
    val payload: String?,
    val note: String?,
    val protocols: List<Protocol>
)
