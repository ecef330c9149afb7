/*
 * Dialog that lists question strings in a vertical `RecyclerView`, one row per string, with a
 * close button. The strings come from the `Builder`; `build` creates the dialog and hands the
 * builder to it through `setBuilder`. The view is wired after the base class creates it. The
 * window is sized to about three quarters of the screen width.
 */
package net.dorvenor.yourbaytst.home.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.DialogGrowthGoalQuestionBinding;

/**
 * The self-bounded `Builder` type parameter lets subclass builders keep their own type through
 * chained setters.
 */
public class GrowthGoalQuestionDialog<U extends GrowthGoalQuestionDialog.Builder<?>> extends BaseDialogFragment<U, DialogGrowthGoalQuestionBinding> {


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Without an available builder, the bare view is returned and nothing is wired.
        if (!builderAvailable()) return rootView;

        dataBinding.imgClose.setColorFilter(Color.WHITE);
        dataBinding.imgClose.setOnClickListener(v -> dismiss());

        // Nested scrolling is turned off so the list does not take part in a parent's nested
        // scroll.
        dataBinding.rcyShow.setNestedScrollingEnabled(false);
        dataBinding.rcyShow.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));

        // Each string is written into the row's `txtTitle`.
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_growth_goal_question) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.txtTitle, item);
            }
        };
        baseQuickAdapter.setList(builder.questionList);
        dataBinding.rcyShow.setAdapter(baseQuickAdapter);

        return rootView;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_growth_goal_question;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by this stage, so its size can be set. The width is 0.74666667
        // of the screen width; on a 1080 px screen that is 806 px.
        getDialog().getWindow().setLayout((int) (ScreenUtils.width() * 0.74666667f),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `setStyle` must run before the dialog is created, so it goes in `onCreate`.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_base);
    }

    public static class Builder<U extends Builder<U>> extends BaseDialogFragment.Builder<U> {
        protected List<String> questionList;

        /**
         * Stores the list reference as given.
         */
        public Builder<U> setQuestionList(List<String> questionList) {
            this.questionList = questionList;
            return this;
        }

        @Override
        public GrowthGoalQuestionDialog build() {
            GrowthGoalQuestionDialog dialog = new GrowthGoalQuestionDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
