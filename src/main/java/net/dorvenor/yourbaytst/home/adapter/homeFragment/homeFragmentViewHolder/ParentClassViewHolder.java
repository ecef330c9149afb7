/*
 * Shows one parent class course card in a multi-column home section. doInflate binds the course
 * bean to the layout, then passes the root layout, the item and a default Params config to
 * BaseMultiColInflater.bind. A tap opens the course details page for the item's cid and logs
 * action code 30 with that same cid.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentParentClassBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.base.BaseMultiColInflater;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;

public class ParentClassViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<
        TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean>, ItemHomeFragmentParentClassBinding> {

    public ParentClassViewHolder(ViewGroup parent, HomeFragmentAdapter parentAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_parent_class, parent, false), parentAdapter);
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean> normalItem, GroupDataItem groupDataItem) {
        CourseDetailsActivity.open(itemView.getContext(), normalItem.getObject().getCid());
        // The cid used for navigation is also the logged value, so both always refer to the same
        // course.
        NewHomeActionUtils.upLog(30, normalItem.getObject().getCid());
    }

    @Override
    public void doInflate(NormalItem<TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean> data) {
        TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean parentClassItemBean = data.getObject();
        dataBinding.setParentClass(parentClassItemBean);
        // A new default Params is built on every bind, and bind gets the whole NormalItem rather
        // than just the bean.
        BaseMultiColInflater.Params params = BaseMultiColInflater.Params.defaultConfig();
        BaseMultiColInflater.bind(dataBinding.layRoot, data, params);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
