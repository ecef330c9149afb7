/*
 * Displays one string from the bound item as the content of a question row through data binding.
 * The holder has no listeners or state, so each bind only swaps the displayed text.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoFunQuestionBinding;

public class FunQuestionViewHolder extends BaseInflateViewHolder<NormalItem<String>, ItemNewBookRecommendInfoFunQuestionBinding> {

    public FunQuestionViewHolder(@NonNull ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_fun_question, parent, false),
                adapter
        );
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<String> item) {
        super.doInflate(item);
        // The String payload goes directly into the layout's content variable, so the layout alone
        // decides what an empty or null string shows.
        dataBinding.setContent(item.getObject());
    }
}
