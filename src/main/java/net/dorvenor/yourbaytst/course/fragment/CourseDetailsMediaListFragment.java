/*
 * Shows a course's media sections as a vertical list inside a page of CourseDetailsActivity, using
 * pull gestures to move that activity to its neighbouring pages. The course model arrives through
 * the fragment arguments, and onCreateView builds the list from it. The list is a null header
 * slot, then the media items, then an optional certification entry. Item clicks either open a VIP
 * purchase dialog, hand the section to the host activity, or open the certificate page. Each
 * resume refetches the graduation status and rebuilds the certification entry. An audio-change
 * event redraws every row.
 */
package net.dorvenor.yourbaytst.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.commonLib.common.utils.cache.SingleCache;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.course.adapter.CourseDetailsMediaListAdapter;
import net.dorvenor.yourbaytst.course.dialog.CourseOpenVipDialog;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseDetailsObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnGraduationStatusObj;
import net.dorvenor.yourbaytst.course.view.refreshLayout.EmptyFooter;
import net.dorvenor.yourbaytst.course.view.refreshLayout.TextHeader;
import net.dorvenor.yourbaytst.databinding.FragmentCourseDetailsMediaListBinding;

public class CourseDetailsMediaListFragment extends BaseFragment<FragmentCourseDetailsMediaListBinding> {
    /**
     * Read from the arguments in onCreateView; every later step dereferences it, so the fragment
     * must be built through newInstance.
     */
    private TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel;

    BaseProviderMultiAdapter adapter;

    /**
     * Shared with the adapter and edited in place: index 0 is a null header placeholder, then the
     * media models, then at most one certification entry at the tail.
     */
    List data = new ArrayList();

    /**
     * Holds a value only while a graduation-status request is in flight, so overlapping resumes
     * start no second request.
     */
    SingleCache<Integer> singleCache = new SingleCache<>();

    public CourseDetailsMediaListFragment() {
    }

    /**
     * The model is stored under the same key that onCreateView reads back.
     */
    public static CourseDetailsMediaListFragment newInstance(TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel) {
        CourseDetailsMediaListFragment fragment = new CourseDetailsMediaListFragment();
        Bundle args = new Bundle();
        args.putParcelable("CourseDetailsModel", courseDetailsModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            courseDetailsModel = getArguments().getParcelable("CourseDetailsModel");
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so merely reaching the end of the list does not switch pages; the
        // user has to pull up.
        dataBinding.refreshLayout.setEnableAutoLoadMore(false);

        dataBinding.refreshLayout.setRefreshHeader(new TextHeader(getContext(), "下拉回到简介"));
        dataBinding.refreshLayout.setRefreshFooter(new EmptyFooter(getContext()));
        // Pull-up moves the host to the next page and pull-down to the previous one; each gesture
        // finishes at once so the layout springs back instead of waiting for data.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (getActivity() instanceof CourseDetailsActivity) {
                ((CourseDetailsActivity) getActivity()).changeToNext();
            }
            refreshLayout.finishLoadMore();
        });
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (getActivity() instanceof CourseDetailsActivity) {
                ((CourseDetailsActivity) getActivity()).changeToPrev();
            }
            refreshLayout.finishRefresh();
        });
        dataBinding.rcyShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!(getActivity() instanceof BaseActivity)) {
                    return;
                }
                // Passes true when a drag starts and false when scrolling stops; the settling
                // state leaves the last call in effect.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ((BaseActivity) getActivity()).showActivityFloatingViewAnim(false);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ((BaseActivity) getActivity()).showActivityFloatingViewAnim(true);
                }

            }
        });
        dataBinding.rcyShow.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        adapter = new CourseDetailsMediaListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public synchronized void onItemClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                int itemViewType = adapter.getItemViewType(position);
                // 1: course media item, 2: certification item
                if (itemViewType == 1) {
                    TstReturnCourseMediaObj.CourseMediaModel courseMediaModel = ((TstReturnCourseMediaObj.CourseMediaModel) adapter.getItem(position));
                    // A locked section opens the purchase dialog with the course's buy info, and a
                    // free one is handed to the host activity.
                    if (!courseMediaModel.canFreeVisit()) {
                        new CourseOpenVipDialog.Builder<>()
                                .setCourseBuyInfo(courseDetailsModel.getCourseBuyInfo())
                                .setFromType("14")
                                .build().show(getActivity().getSupportFragmentManager());
                    } else {
                        if (getActivity() instanceof CourseDetailsActivity) {
                            ((CourseDetailsActivity) getActivity()).onCourseSectionClick(courseMediaModel);
                        }
                    }
                } else if (itemViewType == 2) {
                    // The certification row acts only once the certificate has been earned;
                    // otherwise the click does nothing.
                    if (courseDetailsModel.getGraduationStatus().gotCertification()) {
                        WebActivity.start(view.getContext(), courseDetailsModel.getGraduationStatus().getCertificationUrl());
                    }
                }
            }
        });
        // The list is a field that outlives the view, so clearing it first keeps a re-created view
        // from appending a second copy of every row.
        data.clear();
        // 添加header
        data.add(null);
        // 添加内容 - 区间
        data.addAll(courseDetailsModel.getCourseMediaModelList());
        // 添加结束 - 证书
        if (courseDetailsModel.getGraduationStatus().certificationVisible()) {
            // Appended last and only when visible, the same rule onResume applies after a refresh.
            data.add(new CourseDetailsMediaListAdapter.CourseCertificationData(
                    courseDetailsModel.getGraduationStatus().gotCertification(),
                    courseDetailsModel.getGraduationStatus().getCertificationUrl()
            ));
        }
        adapter.setNewInstance(data);
        // The footer is handed to the adapter separately and is never stored in data.
        adapter.setFooterView(LayoutInflater.from(getContext())
                .inflate(R.layout.item_course_details_media_load_more, dataBinding.rcyShow, false));
        dataBinding.rcyShow.setAdapter(adapter);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (singleCache.get() != null) {
            return;
        }
        // The mark is set before the request starts; the request is delayed one second and is
        // bound to the fragment's destruction.
        singleCache.save(1);
        //记录课程毕业状态
        NetUtils.getServerInstance(TstServer.class)
                .graduationStatus(courseDetailsModel.getId())
                .delay(1, TimeUnit.SECONDS)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnGraduationStatusObj, TstReturnGraduationStatusObj.GraduationStatusModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnGraduationStatusObj tstReturnGraduationStatusObj,
                                                   TstReturnGraduationStatusObj.GraduationStatusModel graduationStatusModel) {
                        // Old certification entries are removed before the new status is checked,
                        // so at most one stays at the tail, and it disappears when the status is
                        // no longer visible.
                        courseDetailsModel.setGraduationStatus(graduationStatusModel);
                        CollectionsKt.removeAll(data, o -> o instanceof CourseDetailsMediaListAdapter.CourseCertificationData);
                        if (courseDetailsModel.getGraduationStatus().certificationVisible()) {
                            data.add(new CourseDetailsMediaListAdapter.CourseCertificationData(
                                    courseDetailsModel.getGraduationStatus().gotCertification(),
                                    courseDetailsModel.getGraduationStatus().getCertificationUrl()
                            ));
                        }
                        adapter.setList(data);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Clearing the mark here lets the next onResume fetch the status again.
                        singleCache.remove();
                    }
                }.setShowErrorMsg(false));

    }

    /**
     * Runs on the main scheduler for the "StoryAudio.change" event and rebinds every row, so any
     * audio state the adapter reads is redrawn.
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.change")
    public void storyAudioChanged() {
        if (dataBinding.rcyShow.getAdapter() != null) {
            dataBinding.rcyShow.getAdapter().notifyDataSetChanged();
        }
    }

}
