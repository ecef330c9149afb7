/*
 * Shows the course description as a vertical list of images, each scaled to the screen width by
 * its own aspect ratio, followed by a footer that prompts for the next page. Pull-down is
 * disabled. Pulling up past the footer loads no data; it asks CourseDetailsActivity to move to the
 * next page and then ends the animation. onCreate takes the model from the arguments under
 * "CourseDetailsModel", and it supplies the image list. Scroll state drives the host activity's
 * floating view animation, the same as in the comments page.
 */
package net.dorvenor.yourbaytst.course.fragment;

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
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.drawable.LoadingPlaceholderDrawable;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseDetailsObj;
import net.dorvenor.yourbaytst.course.view.refreshLayout.EmptyFooter;
import net.dorvenor.yourbaytst.databinding.FragmentCourseDetailsIntroBinding;

/**
 * 课程详情页 介绍
 */
public class CourseDetailsIntroFragment extends BaseFragment<FragmentCourseDetailsIntroBinding> {

    private TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel;

    /**
     * onCreate reads the model back under the same "CourseDetailsModel" key; onCreateView uses it
     * without a null check, so this factory must be used.
     */
    public static CourseDetailsIntroFragment newInstance(TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel) {
        CourseDetailsIntroFragment fragment = new CourseDetailsIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CourseDetailsModel", courseDetailsModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseDetailsModel = getArguments().getParcelable("CourseDetailsModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //禁用下拉刷新
        dataBinding.refreshLayout.setEnableRefresh(false);
        //可以上拉进入下一页
        dataBinding.refreshLayout.setEnableLoadMore(true);
        //不自动触发加载更多
        dataBinding.refreshLayout.setEnableAutoLoadMore(false);
        //设置 加载更多 进度页脚
        dataBinding.refreshLayout.setRefreshFooter(new EmptyFooter(getContext()));
        // With auto load-more off, this runs only on a deliberate pull-up; in any other activity
        // it only ends the animation.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //切换到下一页
            if (getActivity() instanceof CourseDetailsActivity) {
                ((CourseDetailsActivity) getActivity()).changeToNext();
            }
            //关闭动画
            refreshLayout.finishLoadMore();
        });

        //监听RecyclerView滚动事件，用于实现FloatingView的动画样式
        dataBinding.rcyShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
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

        dataBinding.rcyShow.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<TstReturnCourseDetailsObj.DescItemInfo, BaseViewHolder> adapter = new BaseQuickAdapter<TstReturnCourseDetailsObj.DescItemInfo, BaseViewHolder>(R.layout.item_course_details_intro, courseDetailsModel.getDescList()) {

            @Override
            protected void convert(BaseViewHolder helper, TstReturnCourseDetailsObj.DescItemInfo item) {
                ImageLoader.Option option = ImageLoader.Option.get();
                // The size is forced only when both sides are positive, so a zero width never
                // reaches the division. For example, an 800 by 1200 image on a 1080-pixel-wide
                // screen is loaded at 1080 by 1.5 × 1080, which is 1620. Otherwise the loader's
                // default size is used.
                if (item.getHeight() > 0 && item.getWidth() > 0) {
                    int width = ScreenUtils.width();
                    option.customSize(width, (int) (((float) item.getHeight() / (float) item.getWidth()) * width));
                }
                // A new placeholder is built for each bind and shows until the image arrives.
                ImageLoader.load(item.getUrl(), (ImageView) helper.findView(R.id.imgIntro), new LoadingPlaceholderDrawable(), option);
            }
        };
        // Inflated with the list as parent only for layout parameters; attachToRoot is false
        // because the adapter adds the footer itself.
        adapter.setFooterView(LayoutInflater.from(getContext())
                .inflate(R.layout.item_course_details_intro_load_more, dataBinding.rcyShow, false));
        dataBinding.rcyShow.setAdapter(adapter);
        return rootView;
    }
}
