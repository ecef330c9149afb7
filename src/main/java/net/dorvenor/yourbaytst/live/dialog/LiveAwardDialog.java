/*
 * Shows a data-bound live award dialog that lets the user claim a live share experience card. The
 * Builder creates the fragment and attaches itself to it. onCreateView gets a fragment-scoped
 * LiveAwardDialogModel, listens to its close flag and binds it to the layout. The model's
 * closeDialog sets willCloseDialog, which the fragment answers by dismissing itself.
 * receiveShareAward asks the server for the card using the account mobile and sets
 * receiveSuccessed when the request succeeds.
 */
package net.dorvenor.yourbaytst.live.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.DialogLiveAwardBinding;

public class LiveAwardDialog<U extends LiveAwardDialog.Builder<?>, VIEW_BINDING extends DialogLiveAwardBinding> extends BaseDialogFragment<U, VIEW_BINDING> {
    @Override
    protected int layoutId() {
        return R.layout.dialog_live_award;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_base);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window size is set here, after super.onActivityCreated, because getDialog() must
        // already have a window; the width is 343/375 of the screen, e.g. 1080 px gives (int)
        // 987.84 = 987 px, and the height wraps the content.
        getDialog().getWindow().setLayout(
                (int) (ScreenUtils.width() * (343 / 375.0F)),
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // When builderAvailable() is false, the bare view is returned and no model is bound, so
        // the layout's bindings stay unset.
        if (!builderAvailable()) return view;

        LiveAwardDialogModel viewModel = new ViewModelProvider(this).get(LiveAwardDialogModel.class);
        // Any change of willCloseDialog dismisses the dialog; ObservableBoolean only notifies when
        // the value actually changes, so a second closeDialog() after true fires nothing, and
        // dismissAllowingStateLoss still works after the state is saved.
        viewModel.willCloseDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                dismissAllowingStateLoss();
            }
        });
        dataBinding.setLiveAwardDialogModel(viewModel);
        return view;
    }

    public static class Builder<U extends Builder<?>> extends BaseDialogFragment.Builder<U> {

        /**
         * Creates a new fragment each call and hands it this builder, which the base class reads
         * through builderAvailable().
         */
        @Override
        public BaseDialogFragment build() {
            LiveAwardDialog contentDialog = new LiveAwardDialog<>();
            contentDialog.setBuilder(this);
            return contentDialog;
        }
    }

    public static class LiveAwardDialogModel extends ViewModel {
        /**
         * Set only by closeDialog(); the fragment observes it and dismisses on the change.
         */
        public ObservableBoolean willCloseDialog = new ObservableBoolean();
        /**
         * Starts false and becomes true only in the success callback of receiveShareAward, so the
         * layout can switch to its claimed state.
         */
        public ObservableBoolean receiveSuccessed = new ObservableBoolean();

        public void closeDialog() {
            willCloseDialog.set(true);
        }

        public void receiveShareAward() {
            // The request runs through NetUtils.getCompose(); only a successful response sets
            // receiveSuccessed, and every other outcome is left to NetBaseRespNetObserver.
            NetUtils
                    .getServerInstance(TstServer.class)
                    .giveLiveShareExperienceCard(AccountUtils.getMobile())
                    .compose(NetUtils.getCompose())
                    .subscribe(
                            new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                                @Override
                                protected void onGetSuccessObj(TstReturnSimpleObjectObj data, Object other) {
                                    receiveSuccessed.set(true);
                                }
                            }
                    );
        }
    }
}
