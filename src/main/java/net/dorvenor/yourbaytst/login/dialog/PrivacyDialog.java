/*
 * A confirmation dialog whose only change from ConfirmDialog is the behaviour of its content text,
 * built through its own Builder. The parent creates the view first; only then is the content text
 * view reachable through the data binding and can be adjusted.
 */
package net.dorvenor.yourbaytst.login.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.dialog.ConfirmDialog;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.databinding.DialogConfirmBinding;

public class PrivacyDialog extends ConfirmDialog {
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Sets a movement method on the confirm layout's content text, so spans inside it can
        // react to touches.
        TextEffectUtils.setTextViewMovementMethod(((DialogConfirmBinding) getDataBinding()).txtContent,true);
        return view;
    }
    
    public static class Builder extends ConfirmDialog.Builder {
        
        @Override
        public PrivacyDialog build() {
            // Hands the builder's settings to a PrivacyDialog instead of a plain ConfirmDialog.
            PrivacyDialog dialog = new PrivacyDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
