/*
 * Shows the section's introduction text as a single row. The constructor inflates the intro
 * layout. On binding, the base holder runs first, then the item's String payload is written into
 * txtIntro through the generated binding.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemCourseSectionDetailsIntroBinding;

public class SectionIntroViewHolder extends BaseInflateViewHolder<NormalItem<String>, ItemCourseSectionDetailsIntroBinding> {

    TextView txtIntro;

    public SectionIntroViewHolder(ViewGroup parent, AbsMultiColAdapter<?> baseAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_section_details_intro, parent, false), baseAdapter);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<String> item) {
        super.doInflate(item);
        // A null payload goes straight to setText, which a TextView renders as empty.
        dataBinding.txtIntro.setText(item.getObject());
    }
}
