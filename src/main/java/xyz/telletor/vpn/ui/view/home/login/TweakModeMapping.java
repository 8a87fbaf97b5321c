/*
 * Holds three lookup tables that turn enum ordinals into switch case numbers. One table covers
 * Tweak.Type, and two identical tables cover TweakSelection.Mode, each mapping GLOBAL to 1 and
 * CUSTOM to 2.
 */
package xyz.telletor.vpn.ui.view.home.login;

import xyz.telletor.vpn.domain.model.Tweak;
import xyz.telletor.vpn.ui.state.TweakSelection;

public final class TweakModeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[Tweak.Type.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[Tweak.Type.GLOBAL.ordinal()] = 1;
        $EnumSwitchMapping$0[Tweak.Type.CUSTOM.ordinal()] = 2;
        // The Mode tables are created in the static block after the Type table is filled. Any Mode
        // constant not listed keeps the value 0.
        $EnumSwitchMapping$1 = new int[TweakSelection.Mode.values().length];
        $EnumSwitchMapping$1[TweakSelection.Mode.GLOBAL.ordinal()] = 1;
        $EnumSwitchMapping$1[TweakSelection.Mode.CUSTOM.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[TweakSelection.Mode.values().length];
        $EnumSwitchMapping$2[TweakSelection.Mode.GLOBAL.ordinal()] = 1;
        $EnumSwitchMapping$2[TweakSelection.Mode.CUSTOM.ordinal()] = 2;
    }
}
