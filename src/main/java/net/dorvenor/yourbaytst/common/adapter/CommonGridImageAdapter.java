/*
 * Shows a grid of images and opens a full-screen preview when an image is tapped. Spacing, corner
 * radius and column count are applied to each cell through a data-binding view model. The
 * constructor registers one provider for image items, alongside the divider provider inherited
 * from ProviderMultiAdapter. Each holder gets its own CommonGridImageViewModel once, and every
 * bind pushes the item and the adapter's current radius and gaps into that model. Each item
 * carries its own index and the whole source list, which drive both where the gaps go and where
 * the preview starts.
 */
package net.dorvenor.yourbaytst.common.adapter;

import android.os.Environment;
import android.view.View;

import androidx.databinding.Bindable;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.adapter.provider.BaseBindingItemProvider;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.databinding.ItemCommonGridImageBinding;

public class CommonGridImageAdapter extends ProviderMultiAdapter<CommonGridImageAdapter.BaseCommonImageData<?>> {

    protected static final int ITEM_TYPE_IMAGE = 1;

    /**
     * Gap sizes and the corner radius are read at bind time, so a change only reaches the cells
     * after the rebind that each setter triggers.
     */
    protected float imageHorizontalGaps, imageVerticalGaps;
    protected int cornerRadius;

    /**
     * colCnt must be positive, because the row and column checks in the view model divide by it
     * with modulo. It should also equal the column count of the grid's layout manager, or the gaps
     * land on the wrong cells.
     */
    public CommonGridImageAdapter(int colCnt) {
        super();
        addItemProvider(new BaseBindingItemProvider<BaseCommonImageData<?>, ItemCommonGridImageBinding, CommonGridImageViewModel>() {

            @Override
            public void onViewHolderCreated(BaseDataBindingHolder<ItemCommonGridImageBinding> baseDataBindingHolder, int viewType) {
                super.onViewHolderCreated(baseDataBindingHolder, viewType);
                // The model is created once per holder, not once per bind; convert only refreshes
                // its fields, so a recycled holder keeps reusing the same model object.
                baseDataBindingHolder.getDataBinding().setModel(generateModel());
            }

            @Override
            public void convert(BaseDataBindingHolder<ItemCommonGridImageBinding> helper, BaseCommonImageData<?> item) {
                helper.getDataBinding().getModel().setImageData(item, cornerRadius, colCnt,
                        imageHorizontalGaps, imageVerticalGaps);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_common_grid_image;
            }

            @Override
            public int getItemViewType() {
                return ITEM_TYPE_IMAGE;
            }
        });
    }

    /**
     * Each setter stores the value, rebinds all items so the new value reaches their models, and
     * returns the adapter for chaining.
     */
    public CommonGridImageAdapter setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        notifyDataSetChanged();
        return this;
    }

    public CommonGridImageAdapter setImageHorizontalGaps(float imageHorizontalGaps) {
        this.imageHorizontalGaps = imageHorizontalGaps;
        notifyDataSetChanged();
        return this;
    }

    public CommonGridImageAdapter setImageVerticalGaps(float imageVerticalGaps) {
        this.imageVerticalGaps = imageVerticalGaps;
        notifyDataSetChanged();
        return this;
    }

    /**
     * Every data item of this adapter is typed as an image; divider and static rows are typed
     * earlier by ProviderMultiAdapter.
     */
    @Override
    protected int getItemType(BaseCommonImageData<?> data, int position) {
        return ITEM_TYPE_IMAGE;
    }

    public static class CommonGridImageViewModel extends BaseObservableViewModel {

        private BaseCommonImageData<?> imageData;
        private int cornerRadius, colCnt;
        private float imageHorizontalGaps, imageVerticalGaps;

        @Bindable
        public String getImgPreviewUrl() {
            // A fixed suffix is appended to the item's own URL for the grid thumbnail, while the
            // preview receives the unmodified URL list.
            return imageData.getUrl() + "-11200";
        }

        @Bindable
        public int getCornerRadius() {
            return cornerRadius;
        }

        @Bindable
        public float getImageLeftGaps() {
            // Splits the horizontal gap so that each cell's left and right gaps add up to the
            // whole gap. With 3 columns and a gap of 12, index 0 gets left 0 and right 12, index 1
            // gets 6 and 6, and index 2 gets 12 and 0. With a single column every cell counts as
            // both first and last, so both gaps are 0.
            return inFirstCol() ? 0 : inLastCol() ? imageHorizontalGaps : imageHorizontalGaps / 2;
        }

        @Bindable
        public float getImageRightGaps() {
            return inLastCol() ? 0 : inFirstCol() ? imageHorizontalGaps : imageHorizontalGaps / 2;
        }

        @Bindable
        public float getImageTopGaps() {
            // Only cells whose index is below colCnt count as the first row and get no top gap;
            // every later row gets one vertical gap above it.
            return inFirstRow() ? 0 : imageVerticalGaps;
        }

        private boolean inFirstRow() {
            return imageData.index < colCnt;
        }

        private boolean inFirstCol() {
            return imageData.index == 0 || imageData.index % colCnt == 0;
        }

        private boolean inLastCol() {
            return (imageData.index + 1) % colCnt == 0;
        }

        public void setImageData(BaseCommonImageData<?> imageData, int cornerRadius, int colCnt,
                                 float imageHorizontalGaps, float imageVerticalGaps) {
            // All fields are assigned before any notification, so each getter the binding re-reads
            // sees the complete new state rather than a mix of old and new values.
            this.imageData = imageData;
            this.cornerRadius = cornerRadius;
            this.colCnt = colCnt;
            this.imageHorizontalGaps = imageHorizontalGaps;
            this.imageVerticalGaps = imageVerticalGaps;
            // generated binding property ids of the bindable getters above
            notifyPropertyChanged(49);
            notifyPropertyChanged(27);
            notifyPropertyChanged(46);
            notifyPropertyChanged(47);
            notifyPropertyChanged(48);
        }

        /**
         * Opens the preview at this item's index within the full URL list, so swiping moves
         * through every image of the grid. The folder name passed in is the configured image
         * directory with the external storage root path removed; for example, with root /sdcard,
         * /sdcard/imgs becomes /imgs.
         */
        public void onImgClicked(View view) {
            ImagePreview.getInstance()
                    .setContext(view.getContext())
                    .setIndex(imageData.index)
                    .setImageList(imageData.getImageUrlList())
                    .setFolderName(GlobalConfig.getFileConfig().getImgSaveDir().replace(Environment.getExternalStorageDirectory().getPath(), ""))
                    .setZoomTransitionDuration(300)
                    .setEnableDragClose(true)
                    .start();
        }
    }

    /**
     * Pairs a position with the list it came from. getData reads dataList at index, so index must
     * stay within the list's bounds for as long as the item is shown.
     */
    public static abstract class BaseCommonImageData<T> {
        protected int index;
        protected List<T> dataList;

        public BaseCommonImageData(int index, List<T> dataList) {
            this.index = index;
            this.dataList = dataList;
        }

        protected T getData() {
            return dataList.get(index);
        }

        public abstract String getUrl();

        public abstract List<String> getImageUrlList();
    }

    /**
     * Uses each string directly as the image URL and hands the same list to the preview.
     */
    public static class StringCommonImageData extends BaseCommonImageData<String> {

        public StringCommonImageData(int index, List<String> dataList) {
            super(index, dataList);
        }

        @Override
        public String getUrl() {
            return getData();
        }

        @Override
        public List<String> getImageUrlList() {
            return dataList;
        }
    }

}
