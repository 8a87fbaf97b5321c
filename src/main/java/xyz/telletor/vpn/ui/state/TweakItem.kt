/*
 * A tweak row; for a global tweak the id is its array index, and for a custom one it is the stored
 * id.
 */
package xyz.telletor.vpn.ui.state

data class TweakItem(val id: Int, val icon: Int, val name: String, val instruction: String)
