/*
 * Builds the navigation request for the tweak-list-to-generator action and puts the tweak id into
 * its arguments Bundle under the key "tweakId".
 */
package xyz.telletor.vpn.ui.view.home.tweak

import android.os.Bundle
import androidx.navigation.NavDirections
import com.csbl.vpn.orange.R

class TweakListFragmentDirections private constructor() {
    /**
     * As a data class, two requests are equal when their tweakId is equal. The id defaults to 0.
     */
    private data class ActionTweakListToGenerator(val tweakId: Int = 0) : NavDirections {
        override fun getActionId(): Int = R.id.action_tweak_list_to_generator

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("tweakId", this.tweakId)
            return result
        }
    }

    companion object {
        fun actionTweakListToGenerator(tweakId: Int): NavDirections = ActionTweakListToGenerator(tweakId)
    }
}
