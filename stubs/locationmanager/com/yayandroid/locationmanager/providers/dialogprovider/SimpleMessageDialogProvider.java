// Stand-in for LocationManager 2.x (com.yayandroid.locationmanager), which no registry serves: it takes a fix from android.location.LocationManager.
package com.yayandroid.locationmanager.providers.dialogprovider;

/** The message of a dialog asking the user to turn GPS on; the stand-in keeps it but shows no dialog. */
public class SimpleMessageDialogProvider extends DialogProvider {
    private final String message;

    public SimpleMessageDialogProvider(String message) {
        this.message = message;
    }
}
