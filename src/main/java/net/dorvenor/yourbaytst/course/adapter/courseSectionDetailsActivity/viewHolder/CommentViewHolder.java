/*
 * Renders one course comment row and lets the user toggle a favor on it. Binding fills the avatar,
 * nickname, date and content from the item's model, hides the divider on the group's last item,
 * then draws the favor state. Tapping the favor icon or count sends a commentUp request. On
 * success, the handler flips the favor flag on the model in the group's data list and redraws the
 * favor state from that model.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseCommentObj;
import net.dorvenor.yourbaytst.databinding.ItemCourseSectionDetailsCommentBinding;

public class CommentViewHolder extends BaseInflateViewHolder<NormalItem<TstReturnCourseCommentObj.CourseCommentModel>, ItemCourseSectionDetailsCommentBinding> {

    RoundCornerImageView imgAvatar;
    TextView txtNickname;
    TextView txtDate;
    ImageView imgFavor;
    TextView txtFavorCnt;
    TextView txtContent;
    View divider;

    public CommentViewHolder(ViewGroup parent, AbsMultiColAdapter<?> baseAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_section_details_comment, parent, false), baseAdapter);
        // The count text and the icon route to the same handler, so a tap on either one sends a
        // single request.
        dataBinding.txtFavorCnt.setOnClickListener(view -> onFavorClicked());
        dataBinding.imgFavor.setOnClickListener(view -> onFavorClicked());

    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<TstReturnCourseCommentObj.CourseCommentModel> item) {
        super.doInflate(item);

        TstReturnCourseCommentObj.CourseCommentModel object = item.getObject();
        ImageLoader.load(object.getUserFaceImg(), dataBinding.imgAvatar);
        dataBinding.txtNickname.setText(object.getNickname());
        dataBinding.txtDate.setText(object.getCreatedTime());
        dataBinding.txtContent.setText(object.getContent());
        // isLast() puts a divider after every comment except the final one in its group.
        dataBinding.divider.setVisibility(item.isLast() ? View.GONE : View.VISIBLE);
        setFavorInfo(object);
    }

    /**
     * Serves both the initial bind and the refresh after a successful request, so it reads only
     * the model passed in.
     */
    public void setFavorInfo(TstReturnCourseCommentObj.CourseCommentModel object) {
        dataBinding.imgFavor.setColorFilter(object.hasFavor() ? ResUtils.getColor(R.color.colorAccent) : Color.rgb(221,221,221));
        dataBinding.txtFavorCnt.setText(String.valueOf(object.getUptimes()));
        // A zero count hides the text entirely: uptimes 0 gives GONE, while 5 shows "5".
        dataBinding.txtFavorCnt.setVisibility(object.getUptimes() > 0 ? View.VISIBLE : View.GONE);
    }

    void onFavorClicked() {
        // Returns before any request is built when canGetValidData() is false.
        if (!canGetValidData()) {
            return;
        }

        // The item is captured here at click time, and the success callback later works on this
        // captured item.
        NormalItem<TstReturnCourseCommentObj.CourseCommentModel> item = getData();

        // The comment id is sent as a string and NetUtils.getCompose() is applied before
        // subscribing. Only the success path is handled in this class.
        NetUtils.getServerInstance(TstServer.class)
                .commentUp(String.valueOf(item.getObject().getCommentId()))
                .compose(NetUtils.getCompose())
                .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnSimpleObjectObj obj, Object o) {
                        // The model is fetched from the group's data list by subIndex rather than
                        // through item.getObject(), so the flag change lands on the entry held in
                        // that list.
                        List<TstReturnCourseCommentObj.CourseCommentModel> dataList = item.getGroupDataItem().getDataList();
                        dataList.get(item.getSubIndex()).reverseFavorFlag();
                        setFavorInfo(dataList.get(item.getSubIndex()));
                    }
                });

    }
}
