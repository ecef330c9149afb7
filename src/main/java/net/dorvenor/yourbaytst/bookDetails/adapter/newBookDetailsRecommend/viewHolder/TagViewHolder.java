/*
 * Shows a book's classification tags as chips that wrap onto new rows. The constructor sets up a
 * flexbox layout and an inner adapter once. Each doInflate then swaps in the tag strings of the
 * newly bound item.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoClassifyTagBinding;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoClassifyTagItemBinding;

public class TagViewHolder extends BaseInflateViewHolder<NormalItem<List<String>>, ItemNewBookRecommendInfoClassifyTagBinding> {
    /**
     * Inner adapter holding one string per tag. It is refilled by doInflate rather than rebuilt.
     */
    public BaseQuickAdapter<String, BaseDataBindingHolder<ItemNewBookRecommendInfoClassifyTagItemBinding>> rcyTagAdapter;

    public TagViewHolder(@NonNull ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_classify_tag, parent, false), adapter);

        // Nested scrolling is off so the tag list does not scroll on its own inside the outer
        // scrolling list.
        dataBinding.rcyShow.setNestedScrollingEnabled(false);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(parent.getContext());
        //水平方向
        manager.setFlexWrap(FlexWrap.WRAP);
        // Chips are laid out left to right and wrap onto a new row when the current row is full.
        manager.setFlexDirection(FlexDirection.ROW);
        //设置交叉轴和主轴排列方式
        manager.setAlignItems(AlignItems.STRETCH);
        // Chips in a row stretch to the tallest one, and each row starts at the left edge without
        // spreading out.
        manager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.rcyShow.setLayoutManager(manager);

        rcyTagAdapter = new BaseQuickAdapter<String, BaseDataBindingHolder<ItemNewBookRecommendInfoClassifyTagItemBinding>>(R.layout.item_new_book_recommend_info_classify_tag_item) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemNewBookRecommendInfoClassifyTagItemBinding> holder, String item) {
                // The local variable hides the outer holder's dataBinding, so only the tag chip's
                // binding is used here.
                ItemNewBookRecommendInfoClassifyTagItemBinding dataBinding = holder.getDataBinding();
                // The holder's binding may be null, and then the chip is left without a tag.
                if (dataBinding != null) {
                    dataBinding.setTag(item);
                }
            }
        };
        dataBinding.rcyShow.setAdapter(rcyTagAdapter);
    }

    @Override
    public void doInflate(NormalItem<List<String>> rawObj) {
        super.doInflate(rawObj);

        List<String> dataSource = rawObj.getObject();
        // The chips are replaced with the new item's tags in their given order.
        rcyTagAdapter.setList(dataSource);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
