/*
 * Three view states: loading, error and done.
 */
package xyz.telletor.vpn.ui.state;

public enum ViewState {
  LOADING, ERROR, DONE;
}
