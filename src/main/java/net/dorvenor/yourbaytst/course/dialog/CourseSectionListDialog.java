/*
 * Shows a bottom pop-up list of course media items from a Builder, scrolls to the entry that
 * matches the current audio model, and uses a CourseSectionListProvider to draw each row with its
 * playing state. The Builder holds the list, the initial audio model and playing flag, and an item
 * click callback; onCreateView copies these into the adapter and the provider. Later playback
 * updates come through setPlayingInfo, which replaces the provider's state, or through the
 * "StoryAudio.change" event, and both redraw the whole list. Tapping an item either passes it to
 * the callback or, for items that cannot be visited free, opens a CourseOpenVipDialog, and the
 * list dialog then closes in both cases.
 */
package net.dorvenor.yourbaytst.course.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.commonLib.common.dialog.BottomPopDialog;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.course.adapter.provider.CourseSectionListProvider;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;
import net.dorvenor.yourbaytst.databinding.DialogCourseSectionListBinding;

/**
 * 课程章节列表弹窗
 */
public class CourseSectionListDialog<U extends CourseSectionListDialog.Builder<?>> extends BottomPopDialog<U, DialogCourseSectionListBinding> {

    RecyclerView rcyShow;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a builder the inflated view is returned with no adapter set, so later redraw
        // calls see a null adapter and do nothing.
        if (!builderAvailable()) return view;
        dataBinding.rcyShow.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseProviderMultiAdapter<TstReturnCourseMediaObj.CourseMediaModel> adapter = new BaseProviderMultiAdapter<TstReturnCourseMediaObj.CourseMediaModel>() {

            {
                // The provider is stored in the dialog's own field from inside the adapter's
                // initializer, so setPlayingInfo can reach it; the field stays null until this
                // runs.
                addItemProvider(courseSectionListProvider = new CourseSectionListProvider(this));
                // The initial audio model and playing flag are copied from the builder into the
                // provider.
                if (builder != null) {
                    courseSectionListProvider.setAudioModel(builder.audioModel);
                    courseSectionListProvider.setPlaying(builder.playing);
                }
            }

            @Override
            protected int getItemType(List<? extends TstReturnCourseMediaObj.CourseMediaModel> data, int position) {
                // Every row reports the same view type, so the single provider added above renders
                // all items.
                return 1;
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TstReturnCourseMediaObj.CourseMediaModel model = (TstReturnCourseMediaObj.CourseMediaModel) adapter.getItem(position);
                // A free-visit item goes to the builder's callback together with the full list;
                // any other item opens a VIP dialog built from its buy info.
                if (model.canFreeVisit()) {
                    if (builder.onItemClickListener != null) {
                        builder.onItemClickListener.onItemClick(view, position, model, builder.courseMediaListModelList);
                    }
                } else {
                    CourseOpenVipDialog dialog = (CourseOpenVipDialog) new CourseOpenVipDialog.Builder<>()
                            .setCourseBuyInfo(model.getCourseBuyInfo())
                            .setFromType("15")
                            .build();
                    dialog.show(getActivity().getSupportFragmentManager());
                }
                // The list dialog is dismissed after either branch, even when no callback is set.
                dismiss();
            }
        });
        dataBinding.rcyShow.setAdapter(adapter);
        adapter.addData(builder.courseMediaListModelList);

        // indexOf compares with equals; a null audio model or one not in the list yields -1, and
        // then no scroll happens.
        int currentPosition = CollectionsKt.indexOf(builder.courseMediaListModelList, builder.audioModel);
        if (currentPosition >= 0) {
            dataBinding.rcyShow.scrollToPosition(currentPosition);
        }
        setOnClickListener();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // -1 is MATCH_PARENT for the width; the height is 62% of the screen, e.g. a 2000 px screen
        // gives (int) 1240.0 = 1240 px.
        getDialog().getWindow().setLayout(-1, (int) (ScreenUtils.height() * 0.62));
    }

    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.change")
    public void storyAudioChanged() {
        if (dataBinding.rcyShow.getAdapter() != null) {
            dataBinding.rcyShow.getAdapter().notifyDataSetChanged();
        }
    }

    private CourseSectionListProvider courseSectionListProvider;

    /**
     * Does nothing if called before onCreateView has created the provider; otherwise it replaces
     * the audio model and playing flag and redraws all rows.
     */
    public void setPlayingInfo(IAudioModel audioModel, boolean playing) {
        if (courseSectionListProvider == null) {
            return;
        }
        courseSectionListProvider.setAudioModel(audioModel);
        courseSectionListProvider.setPlaying(playing);
        if (dataBinding.rcyShow.getAdapter() != null) {
            dataBinding.rcyShow.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Called at the end of onCreateView, once the binding holds the close image.
     */
    public void setOnClickListener() {
        dataBinding.imgClose.setOnClickListener(v -> dismiss());
    }

    void onImgCloseClicked() {
        dismiss();
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_course_section_list;
    }

    /**
     * Self-typed builder whose chained setters return the subclass type U; the dialog reads its
     * fields when its view is created.
     */
    public static class Builder<U extends Builder<U>> extends BottomPopDialog.Builder<U> {
        protected List<TstReturnCourseMediaObj.CourseMediaModel> courseMediaListModelList = new ArrayList<>();
        protected IAudioModel audioModel;
        protected boolean playing;
        protected com.dalrelor.commonLib.common.listener.OnItemClickListener<TstReturnCourseMediaObj.CourseMediaModel> onItemClickListener;

        public U setCourseMediaListModelList(List<TstReturnCourseMediaObj.CourseMediaModel> courseMediaListModelList) {
            // Clearing first makes repeated calls replace the items instead of appending; the
            // elements are copied into the builder's own list, so later changes to the caller's
            // list are not seen.
            this.courseMediaListModelList.clear();
            this.courseMediaListModelList.addAll(courseMediaListModelList);
            return (U) this;
        }

        /**
         * Sets only the initial state; once the view exists the provider holds its own copy, so
         * the dialog's setPlayingInfo must be used instead.
         */
        public U setPlayingInfo(IAudioModel audioModel, boolean playing) {
            this.audioModel = audioModel;
            this.playing = playing;
            return (U) this;
        }

        public U setOnItemClickListener(com.dalrelor.commonLib.common.listener.OnItemClickListener<TstReturnCourseMediaObj.CourseMediaModel> listener) {
            this.onItemClickListener = listener;
            return (U) this;
        }

        @Override
        public CourseSectionListDialog build() {
            // The dialog keeps this builder through setBuilder and reads its fields in
            // onCreateView.
            CourseSectionListDialog dialog = new CourseSectionListDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
