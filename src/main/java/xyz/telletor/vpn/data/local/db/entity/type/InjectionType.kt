/*
 * Stored by ordinal, so reordering DIRECT, PROXY and SNI changes what saved rows mean.
 */
package xyz.telletor.vpn.data.local.db.entity.type

enum class InjectionType {
    DIRECT, PROXY, SNI
}
