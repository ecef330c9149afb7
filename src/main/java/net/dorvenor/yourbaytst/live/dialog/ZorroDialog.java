/*
 * Shows a data-bound promotion dialog for a live activity, built from an ActivityFloatingInfoBean
 * and a page type handed to the Builder. onCreateView copies the bean into a fragment-scoped
 * ZorroDialogModel, then binds that model and a ZorroDialogEventHandler to the layout. goNow opens
 * the bean's link in WebActivity and then closes the dialog. dismiss closes it without opening
 * anything. Both upload a LOTTERY_DRAW log, with event 58 for goNow and 57 for dismiss, carrying
 * activity_type 2 and the builder's page type. The bean must be set on the builder before build(),
 * because the model reads from it directly.
 */
package net.dorvenor.yourbaytst.live.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseDialogFragmentEventHandler;
import com.dalrelor.commonLib.common.utils.lombok.extension.JsonExtension;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.log.CommonLogUtils;
import net.dorvenor.yourbaytst.databinding.DialogLiveZorroBinding;
import net.dorvenor.yourbaytst.live.entity.TstReturnZorroTaskListObj;

import org.apache.commons.lang3.tuple.ImmutablePair;

public class ZorroDialog<U extends ZorroDialog.Builder<?>, VIEW_BINDING extends DialogLiveZorroBinding> extends BaseDialogFragment<U, VIEW_BINDING> {

    /**
     * Assigned in onCreateView and null before it; the event handler holds the same instance.
     */
    private ZorroDialogModel model;
    private ZorroDialogEventHandler eventHandler;

    @Override
    protected int layoutId() {
        return R.layout.dialog_live_zorro;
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
        // The width is 296/375 of the screen, e.g. 1080 px gives (int) 852.48 = 852 px; the height
        // wraps the content.
        getDialog().getWindow().setLayout(
                (int) (ScreenUtils.width() * (296 / 375.0F)),
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a builder, neither the model nor the event handler is created, so both fields
        // stay null.
        if (!builderAvailable()) return view;

        model = new ViewModelProvider(this).get(ZorroDialogModel.class);
        // Copies the builder's bean into the model field by field; a null bean throws a
        // NullPointerException here.
        model.setActivityFloatingInfo(((Builder<?>) builder).getActivityFloatingInfo());
        // The cast through the raw ZorroDialog type lets this generic instance fit the handler's
        // fixed type arguments; it is unchecked.
        eventHandler = new ZorroDialogEventHandler((ZorroDialog<Builder<?>, DialogLiveZorroBinding>) (ZorroDialog) this, model);
        dataBinding.setModel(model);
        dataBinding.setEventHandler(eventHandler);
        return view;
    }

    public static class ZorroDialogEventHandler extends BaseDialogFragmentEventHandler<ZorroDialog<Builder<?>, DialogLiveZorroBinding>, ZorroDialogModel> {

        public ZorroDialogEventHandler(ZorroDialog<Builder<?>, DialogLiveZorroBinding> zorroDialog, ZorroDialogModel zorroDialogModel) {
            super(zorroDialog, zorroDialogModel);
        }

        public void goNow() {
            // Does nothing when the handler's container is unavailable, so a late click after
            // teardown opens no page and logs nothing.
            if (!containerAvailable()) return;

            // The link is started before the dismiss, using the container's context while the
            // fragment is still attached.
            WebActivity.start(getContainer().getContext(), getModel().modalNowUrl);
            getContainer().dismissAllowingStateLoss();
            // The page type is read from the builder after dismissing; it is 0 when setPageType
            // was never called.
            int pageType = getContainer().builder.getPageType();
            // Logs event 58 with a JSON map, e.g. page type 3 gives activity_type=2 and
            // page_type=3.
            CommonLogUtils.uploadLogToV5(
                    58, "LOTTERY_DRAW",
                    JsonExtension.encodeToJson(
                            MapUtils.asMap(
                                    ImmutablePair.of("activity_type", 2),
                                    ImmutablePair.of("page_type", pageType)
                            )
                    )
            );
        }

        /**
         * The same as goNow without opening the link, and it logs event 57 instead of 58.
         */
        public void dismiss() {
            if (!containerAvailable()) return;

            getContainer().dismissAllowingStateLoss();
            int pageType = getContainer().builder.getPageType();
            CommonLogUtils.uploadLogToV5(
                    57, "LOTTERY_DRAW",
                    JsonExtension.encodeToJson(
                            MapUtils.asMap(
                                    ImmutablePair.of("activity_type", 2),
                                    ImmutablePair.of("page_type", pageType)
                            )
                    )
            );
        }
    }

    /**
     * Holds the bean's display fields for data binding; the fields are filled only by
     * setActivityFloatingInfo and have no setters of their own.
     */
    public static class ZorroDialogModel extends BaseObservableViewModel {
        private String modalCover; //弹框封面
        private String modalText1; //弹框文案第一行
        private String modalText2; //弹框文案第二行
        private String modalNowUrl; //立即前往的链接
        private String modalLeftBtn; //左按钮文案
        private String modalRightBtn; //右按钮文案

        public String getModalCover() {
            return modalCover;
        }

        public String getModalLeftBtn() {
            return modalLeftBtn;
        }

        public String getModalRightBtn() {
            return modalRightBtn;
        }

        public String getModalNowUrl() {
            return modalNowUrl;
        }

        /**
         * Joins the two lines with a newline, e.g. "Win" and "Today" give "Win\nToday"; a null
         * line prints as "null".
         */
        public String getModalText() {
            return String.format("%s\n%s", modalText1, modalText2);
        }

        /**
         * Overwrites all six fields at once, so a later call fully replaces the shown content.
         */
        public void setActivityFloatingInfo(TstReturnZorroTaskListObj.ZorroTaskListData.ActivityFloatingInfoBean activityFloatingInfo) {
            this.modalCover = activityFloatingInfo.getModalCover();
            this.modalText1 = activityFloatingInfo.getModalText1();
            this.modalText2 = activityFloatingInfo.getModalText2();
            this.modalLeftBtn = activityFloatingInfo.getModalLeftBtn();
            this.modalRightBtn = activityFloatingInfo.getModalRightBtn();
            this.modalNowUrl = activityFloatingInfo.getModalNowUrl();
        }
    }

    public static class Builder<U extends Builder<?>> extends BaseDialogFragment.Builder<U> {
        /**
         * Read once by onCreateView to fill the model.
         */
        private TstReturnZorroTaskListObj.ZorroTaskListData.ActivityFloatingInfoBean activityFloatingInfo;
        /**
         * Read by both handler actions for their logs; 0 unless setPageType is called.
         */
        private int pageType;

        /**
         * Returns Builder<U> rather than U, so further chained calls see only this class's
         * methods.
         */
        public Builder<U> setActivityFloatingInfo(TstReturnZorroTaskListObj.ZorroTaskListData.ActivityFloatingInfoBean activityFloatingInfo) {
            this.activityFloatingInfo = activityFloatingInfo;
            return this;
        }

        public TstReturnZorroTaskListObj.ZorroTaskListData.ActivityFloatingInfoBean getActivityFloatingInfo() {
            return activityFloatingInfo;
        }

        public Builder<U> setPageType(int type) {
            pageType = type;
            return this;
        }

        public int getPageType() {
            return pageType;
        }

        @Override
        public BaseDialogFragment build() {
            ZorroDialog contentDialog = new ZorroDialog<>();
            contentDialog.setBuilder(this);
            return contentDialog;
        }
    }
}
