/*
 * Timber tree that drops DEBUG and VERBOSE messages and writes every other priority to logcat,
 * prefixing the tag with SampleApp->.
 */
package xyz.telletor.vpn.util;

import android.util.Log;

import timber.log.Timber;

public final class ReleaseLogTree extends Timber.Tree {
  @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (!(priority == Log.DEBUG || priority == Log.VERBOSE)) {
            android.util.Log.println(priority, "SampleApp->" + tag, message);
        }
    }
}
