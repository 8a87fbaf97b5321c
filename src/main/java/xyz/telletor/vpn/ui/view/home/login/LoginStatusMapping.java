/*
 * Turns LoginResult.Status ordinals into case numbers 1 to 4 for a switch. Indexing by ordinal
 * keeps the table correct if the enum is reordered, and any constant added later keeps 0.
 */
package xyz.telletor.vpn.ui.view.home.login;

import xyz.telletor.vpn.ui.state.LoginResult;

public final class LoginStatusMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[LoginResult.Status.values().length];

    static {
        $EnumSwitchMapping$0[LoginResult.Status.INPROGRESS.ordinal()] = 1;
        $EnumSwitchMapping$0[LoginResult.Status.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$0[LoginResult.Status.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$0[LoginResult.Status.WARNING.ordinal()] = 4;
    }
}
