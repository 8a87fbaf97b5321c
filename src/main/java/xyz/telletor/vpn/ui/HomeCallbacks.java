/*
 * Declares two no-argument callbacks, one for retry and one for disconnect.
 */
package xyz.telletor.vpn.ui;

public interface HomeCallbacks {
  void onRetry();

  void onDisconnect();
}
