/*
 * Shows one reader's record of a book. The record and its list item go to data binding, and the
 * record's image URLs fill a three-column grid. Each image becomes an ImageEntity that carries its
 * own index and the full URL list, so a tap can open a zoomable preview at that picture. Tapping
 * the like control logs action 22 and sends a thumb-up request for the record's comment id. On
 * success it flips the record's favor flag, and rebinds the record only if the holder is still at
 * the same adapter position.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;
import com.renbelor.oneadapter.OneAdapter;
import com.renbelor.oneadapter.external.event_hooks.ClickEventHook;
import com.renbelor.oneadapter.external.interfaces.Diffable;
import com.renbelor.oneadapter.external.interfaces.Item;
import com.renbelor.oneadapter.external.modules.ItemModule;
import com.renbelor.oneadapter.external.modules.ItemModuleConfig;
import com.renbelor.oneadapter.internal.holders.ViewBinder;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsReadingRecordBinding;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj;

public class ReadingRecordViewHolder extends BaseInflateViewHolder<NormalItem<TstReturnBookReadingRecordObj.BookReadingRecordModel>, ItemNewBookDetailsReadingRecordBinding> {

    /**
     * Created once in the constructor and refilled with each bound record's images.
     */
    public OneAdapter rcyImgAdapter;

    public ReadingRecordViewHolder(ViewGroup viewGroup, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_book_details_reading_record, viewGroup, false), adapter);

        // Nested scrolling is turned off so the grid moves with the outer list instead of
        // scrolling on its own.
        dataBinding.rcyImage.setNestedScrollingEnabled(false);
        dataBinding.rcyImage.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), 3));
        dataBinding.rcyImage.addItemDecoration(
                new UniversalItemDecoration() {
                    // Every cell gets 3 dp of transparent space on all four sides. Neighbouring
                    // cells therefore end up 6 dp apart, and the grid's outer edges keep 3 dp.
                    @Override
                    public Decoration getItemOffsets(int position) {
                        int padding = ScreenUtils.dp2px(3);
                        return new ColorDecoration()
                                .setDecorationColor(Color.TRANSPARENT)
                                .setLeft(padding)
                                .setRight(padding)
                                .setTop(padding)
                                .setBottom(padding);
                    }
                }
        );

        rcyImgAdapter = new OneAdapter(dataBinding.rcyImage)
                .attachItemModule(new ItemModule<ImageEntity>() {
                    @NotNull
                    @Override
                    public ItemModuleConfig provideModuleConfig() {
                        return new ItemModuleConfig() {
                            @Override
                            public int withLayoutResource() {
                                return R.layout.item_new_book_details_reading_record_image_item;
                            }
                        };
                    }

                    @Override
                    public void onBind(@NotNull Item<ImageEntity> item, @NotNull ViewBinder viewBinder) {
                        // The image view is looked up by id on each bind, not through a binding
                        // class.
                        ImageView imgView = (ImageView) viewBinder.findViewById(R.id.image);
                        // A fixed suffix is appended to the URL before loading. A light blue
                        // placeholder shows until the image arrives.
                        ImageLoader.load(
                                item.getModel().imgUrl + "-11200",
                                imgView, R.drawable.placeholder_rect_light_blue);
                    }
                }.addEventHook(new ImageClickEvent()));
    }

    @Override
    public void doInflate(@Nullable NormalItem<TstReturnBookReadingRecordObj.BookReadingRecordModel> item) {
        super.doInflate(item);

        // The position is captured at bind time. The network callback later compares it to check
        // whether the holder has since moved to another row.
        final int adapterPosition = getAdapterPosition();
        TstReturnBookReadingRecordObj.BookReadingRecordModel readingRecord = item.getObject();
        dataBinding.setNormalItem(item);
        dataBinding.setReadingRecord(readingRecord);

        List<String> imgUrlList = readingRecord.getImageUrlList();
        // mapIndexed pairs each URL with its index and the same shared list. For example, URLs [a,
        // b, c] give entities (a,0), (b,1) and (c,2), each holding [a, b, c].
        List<ImageEntity> imgEntityList = CollectionsKt.mapIndexed(imgUrlList, (index, url) -> new ImageEntity(url, index, imgUrlList));
        rcyImgAdapter.setItems(imgEntityList);
        // The listener captures this bind's record, so each later bind installs a new listener for
        // its own record.
        dataBinding.setOnFavorClickListener(v -> {
            // The record's book id is held as a string and parsed to an int for the log. A
            // non-numeric id would throw NumberFormatException before the request is sent.
            NewBookActionUtils.upLog(22, Integer.parseInt(readingRecord.getBookId()));
            // The request goes through the shared compose transformer from NetUtils. Only the
            // success callback is overridden here.
            NetUtils.getServerInstance(TstServer.class)
                    .thumbUp(new TstServer.ThumbUpReqParam(readingRecord.getCommentId()))
                    .compose(NetUtils.getCompose())
                    .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                        @Override
                        protected void onGetSuccessObj(TstReturnSimpleObjectObj data, Object extraData) {
                            // The flag is flipped on the record object itself whether or not this
                            // holder still shows it, so the change is still there the next time
                            // that record is bound.
                            readingRecord.reverseFavorFlag();
                            // only refresh if this holder still shows the same record
                            if (getAdapterPosition() == adapterPosition) {
                                dataBinding.setReadingRecord(readingRecord);
                            }
                        }
                    });
        });
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    /**
     * Opens ImagePreview at the tapped picture. It uses the entity's index and the shared list so
     * the viewer can page through all of the record's images.
     */
    static class ImageClickEvent extends ClickEventHook<ImageEntity> {
        @Override
        public void onClick(@NotNull Item<ImageEntity> item, @NotNull ViewBinder viewBinder) {
            final ImageEntity entity = item.getModel();
            ImagePreview
                    .getInstance()
                    .setContext(viewBinder.getRootView().getContext())
                    .setIndex(entity.index)
                    .setImageList(entity.imgUrlList)
                    .setFolderName(
                            GlobalConfig
                                    .getFileConfig()
                                    .getImgSaveDir()
                                    .replace(Environment.getExternalStorageDirectory().getPath(), "")
                    )
                    .setZoomTransitionDuration(300)
                    .setEnableDragClose(true)
                    .start();
        }
    }

    /**
     * Item model for the image grid. Equality covers the URL, its index and the whole list, so the
     * same URL at another index counts as a different item.
     */
    public static class ImageEntity implements Diffable {
        String imgUrl;
        int index;
        List<String> imgUrlList;

        public ImageEntity(String imgUrl, int index, List<String> imgUrlList) {
            this.imgUrl = imgUrl;
            this.index = index;
            this.imgUrlList = imgUrlList;
        }

        @Override
        public boolean areContentTheSame(Object other) {
            return this.equals(other);
        }

        @Override
        public long getUniqueIdentifier() {
            // The identifier is the hash of the same three fields, widened to long. Equal entities
            // therefore always share an identifier when the adapter diffs the grid.
            return this.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ImageEntity that = (ImageEntity) o;
            // imgUrlList is compared with a direct equals call, so it must not be null. imgUrl
            // goes through Objects.equals and may be null.
            return index == that.index && Objects.equals(imgUrl, that.imgUrl) && imgUrlList.equals(that.imgUrlList);
        }

        @Override
        public int hashCode() {
            return Objects.hash(imgUrl, index, imgUrlList);
        }
    }
}
