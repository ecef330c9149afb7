/*
 * Renders one shortcut button: an icon, a label and an optional badge on the icon's top end
 * corner. The constructor builds the badge once per holder and re-anchors the label under the
 * container the badge library wraps around the icon. doInflate fills icon, label, badge and edge
 * padding per item, and a tap logs the icon id with code 5 and opens its URL in a WebActivity.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentFunctionButtonZoneBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class FunctionButtonZoneViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<TstReturnNewHomepageObj.IconBean>,
        ItemHomeFragmentFunctionButtonZoneBinding> {

    public ImageView imgIcon;
    public TextView txtName;

    public Badge badgeView;

    @SuppressWarnings("deprecation")
    public FunctionButtonZoneViewHolder(ViewGroup parent, HomeFragmentAdapter parentAdapter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_fragment_function_button_zone, parent, false), parentAdapter);
        imgIcon = dataBinding.imgIcon;
        txtName = dataBinding.txtName;

        // Two stops of the same accent color give a solid fill; the 1dp white stroke outlines it
        // and the 90dp radius rounds a small badge into a pill or circle.
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(new int[]{ResUtils.getColor(R.color.colorAccent), ResUtils.getColor(R.color.colorAccent)});
        bg.setStroke(ScreenUtils.dp2px(1), Color.WHITE);
        bg.setCornerRadius(ScreenUtils.dp2px(90));
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bg.setGradientRadius(0);

        // Binding to imgIcon wraps the icon in a badge container, so the icon stops being a direct
        // child of the layout.
        badgeView = new QBadgeView(parent.getContext())
                .bindTarget(imgIcon)
                .setBadgeBackground(bg)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeTextSize(9, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(0, 0, false);

        // Anchor the name below the badge wrapper that now holds the icon
        int badgeParentId = View.generateViewId();
        // The wrapper gets a fresh id, and txtName's top, left and right constraints point at it
        // so the label stays under the icon; the cast needs txtName inside a ConstraintLayout.
        if (badgeView instanceof View) {
            ((View) ((View) badgeView).getParent()).setId(badgeParentId);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) txtName.getLayoutParams();
            layoutParams.topToBottom = badgeParentId;
            layoutParams.leftToLeft = badgeParentId;
            layoutParams.rightToRight = badgeParentId;
            txtName.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnNewHomepageObj.IconBean> normalItem, GroupDataItem groupDataItem) {
        NewHomeActionUtils.upLog(5, normalItem.getObject().getId());
        WebActivity.start(itemView.getContext(), normalItem.getObject().getUrl());
    }

    @Override
    public void doInflate(NormalItem<TstReturnNewHomepageObj.IconBean> data) {
        TstReturnNewHomepageObj.IconBean iconBean = data.getObject();
        // A recycled holder may still show the previous item's badge, so each bind either sets new
        // text or hides it, with false meaning no animation.
        if (iconBean.hasTip()) {
            badgeView.setBadgeText(iconBean.getTip());
        } else {
            badgeView.hide(false);
        }
        ImageLoader.load(iconBean.getSrc(), imgIcon);
        txtName.setText(iconBean.getLabel());
        // First item gets 16 on the left, last gets 16 on the right, a single item gets both and
        // middle items none, so only the row's outer edges are inset.
        dataBinding.setLeftPadding(data.isFirst() ? 16 : 0);
        dataBinding.setRightPadding(data.isLast() ? 16 : 0);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
