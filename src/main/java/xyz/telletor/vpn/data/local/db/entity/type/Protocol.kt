/*
 * Each value is one bit by ordinal in a stored int: HTTP and SSH give 1 | 4 = 5.
 */
package xyz.telletor.vpn.data.local.db.entity.type

enum class Protocol {
    HTTP, HTTPS, SSH, UDP
}
