/*
 * Holds a divider row. It inflates the divider layout and overrides nothing else, so whatever it
 * shows comes from that layout and the base holder.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;

public class DividerViewHolder extends BaseInflateViewHolder<NormalItem<Object>, ViewDataBinding> {

    public DividerViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view; the list attaches it itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parenting_question_divider, parent, false), adapter);
    }

}
