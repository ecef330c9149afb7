/*
 * Dialog that collects a child's birthday and sends it to the server to open the super book list.
 * The birthday field starts from the account's child birthday when it lies between 1970-01-01 and
 * now; otherwise it uses the same fallback as when there is no child. A year-month-day wheel
 * picker limited to that range rewrites the field. Confirm checks the string, calls
 * `doOpenSuperBook`, and on success requests a homepage reload and dismisses.
 */
package net.dorvenor.yourbaytst.home.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import java.util.Calendar;
import java.util.Locale;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.ApolloUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.DialogOpenSuperBookListBinding;

import org.joda.time.DateTime;

public class OpenSuperBookListDialog extends BaseDialogFragment<OpenSuperBookListDialog.Builder, DialogOpenSuperBookListBinding> {

    public static OpenSuperBookListDialog newInstance() {
        return new OpenSuperBookListDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_base);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (!builderAvailable()) return rootView;

        // Only the date is changed, so the lower bound keeps the current time of day.
        Calendar startCal = new DateTime().withDate(1970, 1, 1).toCalendar(Locale.CHINA);//起始日期
        String dateStr;
        if (AccountUtils.hasChild()) {
            DateTime dateTime = new DateTime(AccountUtils.getChildBirthday());
            // A birthday before the lower bound or after the current moment is replaced by the
            // pattern-only `TimeUtils.format` value.
            if (dateTime.isBefore(startCal.getTimeInMillis()) || dateTime.isAfter(TimeUtils.timestampMillis())) {
                dateStr = TimeUtils.format("yyyy-MM-dd");
            } else {
                dateStr = dateTime.toString("yyyy-MM-dd");
            }
        } else {
            dateStr = TimeUtils.format("yyyy-MM-dd");
        }
        // The binding's birthday string is what both the picker and the confirm button read.
        dataBinding.setBirthday(dateStr);

        dataBinding.setReSelectBirthdayListener(v -> {
            // The upper bound is recomputed on each tap.
            Calendar endCal = Calendar.getInstance();//当前日期

            DateTime dateTime = new DateTime(dataBinding.getBirthday());
            Calendar beforeCal = dateTime.toCalendar(Locale.CHINA);
            // A stored date outside the range opens the picker at the current moment.
            if (beforeCal.before(startCal) || beforeCal.after(endCal)) {
                beforeCal = Calendar.getInstance();
            }

            // The chosen date is passed to `TimeUtils.format` in seconds. The picker is shown
            // inside the dialog's own content view.
            new TimePickerBuilder(getContext(), (date, view) -> {
                dataBinding.setBirthday(TimeUtils.format(date.getTime() / 1000, "yyyy-MM-dd"));
            })
                    .setType(new boolean[]{true, true, true, false, false, false})//显示 年月日
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(ResUtils.getColor(R.color.text_color_accent))
                    .setCancelColor(ResUtils.getColor(R.color.text_color_secondary))
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setDate(beforeCal)
                    .setRangDate(startCal, endCal)//起始终止年月日设定
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(true) //是否只显示中间选中项的label文字,false则每项item全部都带有label。
                    .isDialog(false)
                    .setDecorView(getDialog().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build()
                    .show(true);
        });

        dataBinding.setOnConfirmListener(v -> {
            String birthday = dataBinding.getBirthday();

            // A string the time utilities cannot recognise shows a toast, and no request is sent.
            if (!TimeUtils.canRecognizeDateStr(birthday)) {
                ToastUtil.getSingleton().showError("生日格式不正确，请重试~");
                return;
            }

            // The request is tied to this fragment's lifecycle. The observer needs the host
            // activity to be a `BaseActivity`, because of the cast.
            NetUtils.getServerInstance(TstServer.class)
                    .doOpenSuperBook(birthday)
                    .compose(NetUtils.getCompose(this.bindUntilDestroy()))
                    .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>((BaseActivity) getActivity()) {
                        @Override
                        protected void onGetSuccessObj(@Nullable TstReturnSimpleObjectObj data, @Nullable Object extra) {
                            ApolloUtils.emitReloadHomepage();
                            OpenSuperBookListDialog.this.dismiss();
                        }
                    });
        });

        dataBinding.setOnOutClickListener(v -> dismiss());

        return rootView;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_open_super_book_list;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    /**
     * Adds nothing to the base builder; `build` only attaches itself to a new dialog.
     */
    public static class Builder extends BaseDialogFragment.Builder<OpenSuperBookListDialog.Builder> {

        @Override
        public OpenSuperBookListDialog build() {
            OpenSuperBookListDialog dialog = OpenSuperBookListDialog.newInstance();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
