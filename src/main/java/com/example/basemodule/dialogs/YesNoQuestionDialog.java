/*
 * Fluent builder for a two-button yes/no AlertDialog. Setters store the title, message, button
 * labels and listeners, with overloads that resolve string resources immediately. show builds and
 * displays a new dialog on each call without keeping a reference to it.
 */
package com.example.basemodule.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.example.basemodule.R;
import com.example.basemodule.utils.ViewUtils;

public class YesNoQuestionDialog {
    private String title;
    private String message;
    /**
     * Default labels come from R.string.yes and R.string.no through ViewUtils when the object is
     * constructed; the setters replace them.
     */
    private String yesText = ViewUtils.getString(R.string.yes);
    private String noText = ViewUtils.getString(R.string.no);
    private DialogInterface.OnClickListener yesClickListener, noClickListener;

    public YesNoQuestionDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public YesNoQuestionDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public YesNoQuestionDialog setMessage(@StringRes int messageRes) {
        this.message = ViewUtils.getString(messageRes);
        return this;
    }

    public YesNoQuestionDialog setYesClickListener(DialogInterface.OnClickListener yesClickListener) {
        this.yesClickListener = yesClickListener;
        return this;
    }

    public YesNoQuestionDialog setNoClickListener(DialogInterface.OnClickListener noClickListener) {
        this.noClickListener = noClickListener;
        return this;
    }

    public YesNoQuestionDialog setYesText(String yesText) {
        this.yesText = yesText;
        return this;
    }

    public YesNoQuestionDialog setYesText(@StringRes int yesTextRes) {
        this.yesText = ViewUtils.getString(yesTextRes);
        return this;
    }

    public YesNoQuestionDialog setNoText(String noText) {
        this.noText = noText;
        return this;
    }

    public YesNoQuestionDialog setNoText(@StringRes int noTextRes) {
        this.noText = ViewUtils.getString(noTextRes);
        return this;
    }

    public void show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // TextUtils.isEmpty is true for both null and "", so an unset or empty title or message is
        // simply left off the dialog.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(message))
            builder.setMessage(message);
        builder.setPositiveButton(yesText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // Each button dismisses the dialog first and then calls its listener if one is
                // set; listener fields are read at click time, so a null listener just closes the
                // dialog.
                di.dismiss();
                if (null != yesClickListener) {
                    yesClickListener.onClick(di, which);
                }
            }
        });
        // The negative button mirrors the positive one, with noClickListener in place of
        // yesClickListener.
        builder.setNegativeButton(noText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
                if (null != noClickListener) {
                    noClickListener.onClick(di, which);
                }
            }
        });
        // The created dialog is not stored, so callers cannot later check or dismiss it through
        // this object.
        builder.create().show();
    }
}
