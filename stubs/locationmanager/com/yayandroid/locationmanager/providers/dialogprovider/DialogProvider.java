// Stand-in for LocationManager 2.x (com.yayandroid.locationmanager), which no registry serves: it takes a fix from android.location.LocationManager.
package com.yayandroid.locationmanager.providers.dialogprovider;

import com.yayandroid.locationmanager.listener.DialogListener;

public abstract class DialogProvider {
    private DialogListener dialogListener;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public DialogListener getDialogListener() {
        return dialogListener;
    }
}
