/*
 * Marker type with no members; CacheConfig is its implementation here.
 */
package xyz.telletor.vpn.data.cache

interface CacheStore
