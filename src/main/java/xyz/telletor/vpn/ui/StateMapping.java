/*
 * Maps each ViewState ordinal to a case number from 1 to 3. Because entries are indexed by
 * ordinal, reordering the enum needs no change here.
 */
package xyz.telletor.vpn.ui;

import xyz.telletor.vpn.ui.state.ViewState;

public final class StateMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[ViewState.values().length];

    static {
        $EnumSwitchMapping$0[ViewState.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$0[ViewState.ERROR.ordinal()] = 2;
        $EnumSwitchMapping$0[ViewState.DONE.ordinal()] = 3;
    }
}
