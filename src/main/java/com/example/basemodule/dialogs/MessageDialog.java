/*
 * Fluent builder for a single-button alert dialog: setters store the text, the listener and the
 * cancelable flag, and show builds and displays a new AlertDialog from them, keeping it so
 * isShowing can report on the latest one.
 */
package com.example.basemodule.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.example.basemodule.R;
import com.example.basemodule.utils.ViewUtils;

public class MessageDialog {
    private String buttonName = ViewUtils.getString(R.string.ok);
    private String message;
    private boolean cancelable = true;
    private DialogInterface.OnClickListener okClickListener;
    private AlertDialog alertDialog;

    public MessageDialog setButtonName(String buttonName) {
        this.buttonName = buttonName;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkClickListener(DialogInterface.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public boolean isShowing() {
        return alertDialog != null && alertDialog.isShowing();
    }

    public MessageDialog show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(buttonName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // The dialog is dismissed before the listener runs; the listener field is read at
                // click time, so it may be set after show, while the message and button label are
                // fixed when show builds the dialog.
                di.dismiss();
                if (okClickListener != null) {
                    okClickListener.onClick(di, which);
                }
            }
        });
        builder.setCancelable(cancelable);
        // Each call replaces the stored dialog, so isShowing reflects only the most recent show.
        alertDialog = builder.create();
        alertDialog.show();
        return this;
    }
}
