/*
 * Centered dialog that asks the user to pay for locked course content, offering a single-course
 * purchase, a VIP membership or both, based on the CourseBuyInfo in its builder. onCreateView
 * resets both buttons to a shared style, then chooses which to show and how to label them;
 * setOnclickListener wires closing, opening the VIP page and ordering the course. A course order
 * goes through TstServer.orderSingleCourse and, on success, hands the prepay id to the host
 * PayActivity to start payment. The window is sized to a fraction of the screen width once the
 * activity exists.
 */
package net.dorvenor.yourbaytst.course.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.PayActivity;
import net.dorvenor.yourbaytst.common.utils.PayUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseDetailsObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnOrderSingleCourseObj;
import net.dorvenor.yourbaytst.databinding.DialogCourseOpenVipBinding;

public class CourseOpenVipDialog<U extends CourseOpenVipDialog.Builder<?>> extends BaseDialogFragment<U, DialogCourseOpenVipBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a usable builder the view is returned unstyled and without click handlers.
        if (!builderAvailable()) {
            return view;
        }
        dataBinding.imgClose.setColorFilter(ResUtils.getColor(R.color.colorAccent));
        // courseBuyInfo must be set on the builder; its goods info supplies the prices shown here
        // and the goods id used for the order.
        TstReturnCourseDetailsObj.CourseBuyInfo courseBuyInfo = builder.courseBuyInfo;
        TstReturnCourseDetailsObj.GoodInfoBean goodInfo = courseBuyInfo.getGoodInfo();
        // Both buttons start hidden with the default size, text color and background, so each
        // branch below only changes what differs from that baseline.
        dataBinding.btnBuyCourse.setVisibility(View.GONE);
        dataBinding.btnBuyVip.setVisibility(View.GONE);
        dataBinding.btnBuyCourse.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        dataBinding.btnBuyVip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        dataBinding.btnBuyCourse.setTextColor(Color.parseColor("#64472C"));
        dataBinding.btnBuyVip.setTextColor(Color.parseColor("#64472C"));
        dataBinding.btnBuyCourse.setBackColorWithSecondary(Color.parseColor("#FFE7B2"), Color.parseColor("#EBC594"));
        dataBinding.btnBuyVip.setBackColorWithSecondary(Color.parseColor("#FFE7B2"), Color.parseColor("#EBC594"));
        // Three layouts: purchase allowed and the user a formal VIP gives one buy button at the
        // VIP price; purchase allowed and not a VIP shows both buttons, the buy button at the
        // non-VIP price in white on the light accent color and the VIP button with the bold VIP
        // discount price, both at 12dip; otherwise only the VIP button is shown.
        if (courseBuyInfo.shouldExBuy()) {
            if (goodInfo.isFormalVip()) {
                dataBinding.txtTips.setText("此内容为付费内容\n请支付购买解锁全部课程");
                dataBinding.btnBuyCourse.setText(String.format("立即购买 ¥%s", goodInfo.getVipPrice()));
                dataBinding.btnBuyCourse.setVisibility(View.VISIBLE);
            } else {
                dataBinding.txtTips.setText("此内容为付费内容\n请支付购买解锁全部课程");
                dataBinding.btnBuyCourse.setText(String.format("¥%s\n单独购买", goodInfo.getNotVipPrice()));
                TextEffectUtils.from().add(String.format("会员折扣¥%s", goodInfo.getVipPrice()), TextEffectUtils.Effect.BOLD)
                        .addNewLine()
                        .add("先去开通会员")
                        .into(dataBinding.btnBuyVip);
                dataBinding.btnBuyCourse.setTextColor(Color.WHITE);
                dataBinding.btnBuyCourse.setBackColorWithSecondary(ResUtils.getColor(R.color.colorAccentLight), ResUtils.getColor(R.color.colorAccentLight));
                dataBinding.btnBuyCourse.setVisibility(View.VISIBLE);
                dataBinding.btnBuyVip.setVisibility(View.VISIBLE);
                dataBinding.btnBuyCourse.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                dataBinding.btnBuyVip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }
        } else {
            dataBinding.txtTips.setText("此内容为付费内容\n请支付购买解锁全部课程");
            dataBinding.btnBuyVip.setText("开通VIP");
            dataBinding.btnBuyVip.setVisibility(View.VISIBLE);
        }
        setOnclickListener();
        return view;
    }

    /**
     * Must run after the binding exists, since it sets listeners on the bound views; onCreateView
     * calls it last.
     */
    public void setOnclickListener() {
        dataBinding.imgClose.setOnClickListener(v -> dismiss());
        // Opens the VIP description page with the builder's fromType and closes, allowing state
        // loss so that a dismiss after the host has saved its state does not throw.
        dataBinding.btnBuyVip.setOnClickListener(v -> {
            TstWebUrlOpenUtils.startVipDesc(getContext(), builder.fromType);
            dismissAllowingStateLoss();
        });
        dataBinding.btnBuyCourse.setOnClickListener(v -> {
            // The course id is read before the request so the payment finish listener receives the
            // course that was ordered.
            TstReturnCourseDetailsObj.CourseBuyInfo courseBuyInfo = builder.courseBuyInfo;
            String courseId = courseBuyInfo.getCourseId();
            // Orders by the goods id, not the course id; the subscription is bound until the
            // dialog is destroyed.
            NetUtils.getServerInstance(TstServer.class).orderSingleCourse(new TstServer.OrderSingleCourseReqParam(courseBuyInfo.getGoodInfo().getCourseGoodsId()))
                    .compose(NetUtils.getCompose(bindUntilDestroy()))
                    .subscribe(new NetBaseRespNetObserver<TstReturnOrderSingleCourseObj, TstReturnOrderSingleCourseObj.OrderSingleCourseModel>() {

                        @Override
                        protected void onGetSuccessObj(TstReturnOrderSingleCourseObj orderSingleCourseObj, TstReturnOrderSingleCourseObj.OrderSingleCourseModel data) {
                            // Payment can only start when the host is a PayActivity, and the
                            // dialog closes only in that case; otherwise it stays open and shows
                            // an error toast.
                            if (CourseOpenVipDialog.this.getActivity() instanceof PayActivity) {
                                ((PayActivity) CourseOpenVipDialog.this.getActivity()).createPay(
                                        data.getPrePayId(),
                                        "",
                                        PayUtils.getSingleCoursePayFinishListener(courseId));
                                CourseOpenVipDialog.this.dismissAllowingStateLoss();
                            } else {
                                ToastUtil.getSingleton().showError("无法拉起支付，请稍后重试");
                            }
                        }
                    });
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width is 82% of the screen width, truncated by the int cast; a width of 1080 gives 885,
        // and the height wraps the content.
        getDialog().getWindow().setLayout((int) (ScreenUtils.width() * 0.82), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, themed with dialog_base; setStyle has to run in onCreate, before the
        // dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.dialog_base);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_course_open_vip;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    /**
     * setCourseBuyInfo returns the self type U, while setFromType returns Builder<U>, so in a
     * chain setFromType should come after any subclass-specific setter.
     */
    public static class Builder<U extends Builder<?>> extends BaseDialogFragment.Builder<U> {
        protected TstReturnCourseDetailsObj.CourseBuyInfo courseBuyInfo;
        protected String fromType;

        public U setCourseBuyInfo(TstReturnCourseDetailsObj.CourseBuyInfo courseBuyInfo) {
            this.courseBuyInfo = courseBuyInfo;
            return (U) this;
        }

        public Builder<U> setFromType(String fromType) {
            this.fromType = fromType;
            return this;
        }

        @Override
        public BaseDialogFragment build() {
            CourseOpenVipDialog dialog = new CourseOpenVipDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
