/*
 * Shared stateless helper that builds and shows a two-button AlertDialog in one call. It passes
 * the title, message, button labels, click listeners and cancelability straight to the builder.
 */
package xyz.telletor.vpn.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class Dialogs {
  public static final Dialogs INSTANCE = new Dialogs();

  private Dialogs() { }

  public final void showConfirmDialog(Context context, String title, String message,
      DialogInterface.OnClickListener onPositiveClicked,
      DialogInterface.OnClickListener onNegativeClicked,
      String positiveButtonString, String negativeButtonString, boolean cancelable) {

    // show() both creates and displays the dialog, so the context must be able to host a window,
    // such as an Activity.
    new AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonString, onPositiveClicked)
        .setNegativeButton(negativeButtonString, onNegativeClicked)
        .setCancelable(cancelable)
        .show();
  }
}
