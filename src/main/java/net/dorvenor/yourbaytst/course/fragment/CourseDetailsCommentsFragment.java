/*
 * Shows a course's comments as a paged list inside a pull-to-refresh layout. Pulling down does not
 * reload anything; it asks the hosting CourseDetailsActivity to go to the previous page. Reaching
 * the bottom loads the next page of ten comments. onCreate reads the course model from the
 * arguments, and the load-more callback, the adapter and switchEmpty all share it: the adapter is
 * given the model's comment list, and each new page is added to the model before
 * notifyDataSetChanged. Tapping a comment's like icon or count sends a like request and flips that
 * comment's flag on success, while scroll state drives the host activity's floating view
 * animation.
 */
package net.dorvenor.yourbaytst.course.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseCommentObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseDetailsObj;
import net.dorvenor.yourbaytst.course.view.refreshLayout.TextHeader;
import net.dorvenor.yourbaytst.databinding.FragmentCourseDetailsCommentsBinding;

/**
 * 课程详情页 评价
 */
public class CourseDetailsCommentsFragment extends BaseFragment<FragmentCourseDetailsCommentsBinding> {

    /**
     * Course data unpacked in onCreate; its comment data holds both the rows on screen and the
     * current page number used to work out the next request.
     */
    private TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel;
    /**
     * Kept as a field because switchEmpty, the load-more callback and convert's last-row divider
     * check all reach it.
     */
    private BaseQuickAdapter<TstReturnCourseCommentObj.CourseCommentModel, BaseViewHolder> adapter;

    /**
     * The model travels in the arguments under "CourseDetailsModel", the same key onCreate reads,
     * so the system can rebuild the fragment with it.
     */
    public static CourseDetailsCommentsFragment newInstance(TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel) {
        CourseDetailsCommentsFragment fragment = new CourseDetailsCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CourseDetailsModel", courseDetailsModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView uses the model without a null check, so the fragment must be created
        // through newInstance.
        if (getArguments() != null) {
            courseDetailsModel = getArguments().getParcelable("CourseDetailsModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //可以下拉返回上一页
        dataBinding.refreshLayout.setEnableRefresh(true);
        //可以加载更多用于获取评论数据
        dataBinding.refreshLayout.setEnableLoadMore(true);
        //可以滚动到底部自动触发加载更多
        dataBinding.refreshLayout.setEnableAutoLoadMore(true);
        //设置下拉刷新进度头
        dataBinding.refreshLayout.setRefreshHeader(new TextHeader(getContext(), "下拉回到目录"));
        //设置 加载更多 进度页脚
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // Pull-down here means navigation: it asks the host to show the previous page and ends the
        // refresh animation at once; in any other activity it only ends the animation.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //切换到上一页
            if (getActivity() instanceof CourseDetailsActivity) {
                ((CourseDetailsActivity) getActivity()).changeToPrev();
            }
            //关闭动画
            refreshLayout.finishRefresh();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载期间禁用下拉
            refreshLayout.setEnableRefresh(false);
            // One past the stored page; for example, a stored current page of 2 requests page 3
            // with a page size of 10.
            int page = courseDetailsModel.getCommentList().getCurrentPage() + 1;
            NetUtils.getServerInstance(TstServer.class).courseComment(courseDetailsModel.getId(), page, 10)
                    .compose(NetUtils.getCompose(bindUntilDestroy()))
                    .subscribe(new NetBaseRespNetObserver<TstReturnCourseCommentObj, TstReturnCourseCommentObj.CourseCommentListModel>() {

                        @Override
                        protected void onGetSuccessObj(TstReturnCourseCommentObj simpleObject, TstReturnCourseCommentObj.CourseCommentListModel obj) {
                            courseDetailsModel.getCommentList().addCommentList(obj.getArray());
                            // An empty page marks the end, so the footer switches to no-more-data
                            // and stops further loads; a short but non-empty page still allows one
                            // more request.
                            if (ListUtils.isEmpty(obj.getArray())) {
                                refreshLayout.setNoMoreData(true);
                            }
                            adapter.notifyDataSetChanged();
                            // Re-checked here so the empty layout goes away once the first
                            // comments arrive.
                            switchEmpty();
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                            // Closes the footer animation and turns pull-down back on, since it
                            // was disabled when this load began.
                            refreshLayout.finishLoadMore();
                            refreshLayout.setEnableRefresh(true);
                        }

                    });
        });

        //监听RecyclerView滚动事件，用于实现FloatingView的动画样式
        dataBinding.rcyShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Outside a BaseActivity host there is no floating view to animate.
                if (!(getActivity() instanceof BaseActivity))
                    return;
                // Idle hides and dragging shows; settling makes no call, so the last state stays.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ((BaseActivity) getActivity()).showActivityFloatingViewAnim(false);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ((BaseActivity) getActivity()).showActivityFloatingViewAnim(true);
                }
            }
        });

        dataBinding.rcyShow.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        (adapter = new BaseQuickAdapter<TstReturnCourseCommentObj.CourseCommentModel, BaseViewHolder>(R.layout.item_course_details_comment, courseDetailsModel.getCommentList().getCommentList()) {

            @Override
            protected void convert(BaseViewHolder helper, TstReturnCourseCommentObj.CourseCommentModel item) {
                ImageLoader.load(item.getUserFaceImg(), (ImageView) helper.findView(R.id.imgAvatar));
                helper.setText(R.id.txtNickname, item.getNickname());
                helper.setText(R.id.txtDate, item.getCreatedTime());
                ((ImageView) helper.findView(R.id.imgFavor)).setColorFilter(item.hasFavor() ? ResUtils.getColor(R.color.colorAccent) : Color.rgb(221, 221, 221));
                // The count is hidden when it is 0 or less, so a comment with no likes shows only
                // the icon, tinted grey unless the user has liked it.
                helper.setText(R.id.txtFavorCnt, String.valueOf(item.getUptimes()));
                helper.setGone(R.id.txtFavorCnt, item.getUptimes() <= 0);
                helper.setText(R.id.txtContent, item.getContent());
                helper.setText(R.id.txtMediaTitle, item.getSubName());
                // The divider is hidden only on the last row; because load-more calls
                // notifyDataSetChanged, the former last row is rebound and gets its divider back.
                helper.setVisible(R.id.divider, helper.getAdapterPosition() != adapter.getData().size() - 1);
            }
        }).addChildClickViewIds(R.id.txtFavorCnt, R.id.imgFavor);
        // The id check matches the two child views registered with addChildClickViewIds above.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.txtFavorCnt || view.getId() == R.id.imgFavor) {
                //点赞
                TstReturnCourseCommentObj.CourseCommentModel model = (TstReturnCourseCommentObj.CourseCommentModel) adapter.getData().get(position);
                // Sends the comment id as a string; only on success is the local flag flipped and
                // that single row rebound, so a failed request leaves the icon as it was.
                NetUtils.getServerInstance(TstServer.class).commentUp(String.valueOf(model.getCommentId()))
                        .compose(NetUtils.getCompose(bindUntilDestroy()))
                        .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                            @Override
                            protected void onGetSuccessObj(TstReturnSimpleObjectObj simpleObject, Object obj) {
                                model.reverseFavorFlag();
                                adapter.notifyItemChanged(position);
                            }
                        });
            }
        });
        dataBinding.rcyShow.setAdapter(adapter);
        // Puts up the empty layout straight away when the course has no comments yet.
        switchEmpty();
        return rootView;
    }

    /**
     * Decides from the model's comment list, not the adapter's data, whether the empty layout or
     * the rows are shown.
     */
    private void switchEmpty() {
        if (ListUtils.isEmpty(courseDetailsModel.getCommentList().getCommentList())) {
            adapter.setEmptyView(R.layout.item_course_details_comment_empty);
        } else {
            adapter.removeEmptyView();
        }
    }
}
