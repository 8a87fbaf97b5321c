/*
 * Empty marker interface that declares no methods.
 */
package xyz.telletor.vpn.ui;

public interface ActivityMarker {}
