/*
 * Builds and immediately shows a dialog with a string-resource title, a message and one positive
 * button; the listener receives that button's click.
 */
package com.lanlatia;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class AlertUtils {

    public static void showAlert(Context context, int title, String message, String button,
                                 DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .show();
    }
}
