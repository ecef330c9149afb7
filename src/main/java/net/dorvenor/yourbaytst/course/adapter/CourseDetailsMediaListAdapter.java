/*
 * Builds the course details catalogue as a multi-type list, choosing each row's type from the
 * runtime class of its element: lesson models go to CourseMediaListProvider,
 * CourseCertificationData to a certificate entry row, and anything else to a blank header. The
 * constructor registers the three providers, and each is matched to rows by the number its
 * getItemViewType returns, which must equal what getItemType gives for that data. The header and
 * certificate rows are built in code as TextViews rather than inflated from a layout.
 */
package net.dorvenor.yourbaytst.course.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.course.adapter.provider.CourseMediaListProvider;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;

/**
 * 课程详情页目录：类型0为列表头部占位（数据为 null），类型1为课节，类型2为结业证书入口。
 */
public class CourseDetailsMediaListAdapter extends BaseProviderMultiAdapter<Object> {

    /**
     * Type numbers shared by getItemType and the providers' getItemViewType; each must stay
     * distinct and paired with exactly one provider.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_MEDIA = 1;
    public static final int ITEM_TYPE_CERTIFICATION = 2;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CourseDetailsMediaListAdapter() {
        addItemProvider(new HeaderProvider());
        // The raw BaseItemProvider cast, with its warnings suppressed above, lets the lesson
        // provider register under this adapter's Object item type.
        addItemProvider((BaseItemProvider) new CourseMediaListProvider(this));
        addItemProvider(new CertificationProvider());
    }

    @Override
    protected int getItemType(List<?> data, int position) {
        // For the list [null, lesson, lesson, certData] this gives the types 0, 1, 1, 2; null
        // fails both instanceof checks and falls through to the header type, as does any other
        // unknown object.
        Object item = data.get(position);
        if (item instanceof TstReturnCourseMediaObj.CourseMediaModel) {
            return ITEM_TYPE_MEDIA;
        } else if (item instanceof CourseCertificationData) {
            return ITEM_TYPE_CERTIFICATION;
        }
        return ITEM_TYPE_HEADER;
    }

    /**
     * 结业证书入口的数据
     */
    public static class CourseCertificationData {
        /**
         * Picks which text and colour the certificate row shows.
         */
        private final boolean gotCertification;
        private final String certificationUrl;

        public CourseCertificationData(boolean gotCertification, String certificationUrl) {
            this.gotCertification = gotCertification;
            this.certificationUrl = certificationUrl;
        }

        public boolean gotCertification() {
            return gotCertification;
        }

        public String getCertificationUrl() {
            return certificationUrl;
        }
    }

    /**
     * 列表头部的留白
     */
    private static class HeaderProvider extends BaseItemProvider<Object> {
        @Override
        public int getItemViewType() {
            return ITEM_TYPE_HEADER;
        }

        @Override
        public int getLayoutId() {
            // No layout resource is needed because onCreateViewHolder builds the view itself.
            return 0;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // A full-width strip 8dp high; convert leaves it empty, so it only adds space.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(8)));
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
        }
    }

    /**
     * 结业证书：已获得时可点击查看，未获得时提示学完可得
     */
    private static class CertificationProvider extends BaseItemProvider<Object> {
        @Override
        public int getItemViewType() {
            return ITEM_TYPE_CERTIFICATION;
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // 15dp of padding on every side, with WRAP_CONTENT height so the row grows with its
            // text.
            int padding = ScreenUtils.dp2px(15);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The cast relies on getItemType sending only CourseCertificationData items to type 2.
            CourseCertificationData data = (CourseCertificationData) item;
            TextView textView = (TextView) helper.itemView;
            // Both branches set text and colour, so a recycled view never keeps the other state's
            // look.
            if (data.gotCertification()) {
                textView.setText("结业证书：已获得，点击查看");
                textView.setTextColor(ResUtils.getColor(R.color.text_color_accent));
            } else {
                textView.setText("结业证书：学完全部课节后获得");
                textView.setTextColor(ResUtils.getColor(R.color.text_color_secondary));
            }
        }
    }
}
