/*
 * Marker type with no members; ConfigManager implements it.
 */
package xyz.telletor.vpn.data.config

interface ConfigStore
