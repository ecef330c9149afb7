/*
 * Binds one reading-record row: it fills the layout from the record model, feeds the record's
 * image URLs to a nested image adapter, and wires a like button that calls the server and then
 * flips the favor flag on that same model. The click callback captures the model and the bind
 * position, so later rebinds install a fresh listener for the new item.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.ReadingRecordViewHolder;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj;

public class ReadingRecordInflater {

    public static void bind(
            ReadingRecordViewHolder holder,
            int position,
            AbsMultiColAdapter.NormalItem<TstReturnBookReadingRecordObj.BookReadingRecordModel> item
    ) {
        TstReturnBookReadingRecordObj.BookReadingRecordModel obj = item.getObject();

        // The item is cast to the commonLib NormalItem entity type because the binding takes that
        // type; an item of another class would throw ClassCastException here.
        holder.dataBinding.setNormalItem((com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem) item);
        holder.dataBinding.setReadingRecord(obj);

        List<String> urlList = obj.getImageUrlList();

        // Each URL becomes an entity holding the URL, its index and the whole list, e.g. [a, b, c]
        // gives (a, 0, list), (b, 1, list), (c, 2, list).
        holder.rcyImgAdapter.setItems(CollectionsKt.mapIndexed(urlList, (index, s) ->
                new ReadingRecordViewHolder.ImageEntity(s, index, urlList)));

        holder.dataBinding.setOnFavorClickListener(v -> {
            // The book id is parsed to int before the request is built, so a non-numeric id throws
            // NumberFormatException and no request is sent.
            NewBookActionUtils.upLog(
                    22,
                    Integer.parseInt(obj.getBookId())

            );
            NetUtils.getServerInstance(TstServer.class)
                    .thumbUp(new TstServer.ThumbUpReqParam(obj.getCommentId()))
                    .compose(NetUtils.getCompose())
                    .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                        @Override
                        protected void onGetSuccessObj(TstReturnSimpleObjectObj result, Object data) {
                            // The flag is flipped on the model even when the row is no longer on
                            // screen, so the next bind of this record shows the new state; e.g.
                            // bound at position 3 and recycled to position 7, getAdapterPosition
                            // is 7, the rebind is skipped, yet the model is updated.
                            obj.reverseFavorFlag();
                            // only refresh if the holder still shows this item
                            if (holder.getAdapterPosition() == position) {
                                holder.dataBinding.setReadingRecord(obj);
                            }
                        }
                    });
        });
    }
}
