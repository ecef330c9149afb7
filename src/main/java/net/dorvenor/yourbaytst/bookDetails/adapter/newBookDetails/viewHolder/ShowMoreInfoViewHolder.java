/*
 * Binds a book's common info model to a clickable row and decides what a tap does from the user's
 * membership. doInflate hands the model to the data binding. onItemClicked checks
 * AccountUtils.isVip() on each tap, so a change in membership applies without rebinding the row.
 * Members are sent to the recommend activity for the book id, and an action log with code 3 is
 * sent. Everyone else gets a blocking dialog instead.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsRecommendActivity;
import net.dorvenor.yourbaytst.bookDetails.dialog.BlockUnvipDialog;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsShowMoreInfoBinding;

/**
 * 全部信息 ViewHolder
 */
public class ShowMoreInfoViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<BookCommonInfoModel>, ItemNewBookDetailsShowMoreInfoBinding> {
    @Override
    protected boolean useBinding() {
        return true;
    }

    public ShowMoreInfoViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_book_details_show_more_info, parent, false)
                , adapter);
    }

    @Override
    public void doInflate(NormalItem<BookCommonInfoModel> bookCommonInfoModelNormalItem) {
        super.doInflate(bookCommonInfoModelNormalItem);
        dataBinding.setBookCommonInfo(bookCommonInfoModelNormalItem.getObject());
    }

    @Override
    protected void onItemClicked(NormalItem<BookCommonInfoModel> data, GroupDataItem groupDataItem) {
        if(AccountUtils.isVip()) {
            NewBookDetailsRecommendActivity.open(dataBinding.getRoot().getContext(), data.getObject().getBookId());
            NewBookActionUtils.upLog(3, data.getObject().getBookId());
        } else {
            // The dialog needs a FragmentManager, which here comes only from a BaseActivity
            // context; if the row sits in any other context, a tap by a non-member does nothing at
            // all.
            Context context = dataBinding.getRoot().getContext();
            BaseActivity activity = null;
            if(context instanceof BaseActivity) activity = (BaseActivity) context;
            if(activity != null) {
                new BlockUnvipDialog.Builder<>().build().show(activity.getSupportFragmentManager());
            }
        }
    }
}
