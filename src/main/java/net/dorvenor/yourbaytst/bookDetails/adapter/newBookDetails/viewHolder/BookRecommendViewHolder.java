/*
 * Shows a sideways-scrolling strip of recommended books inside one row of the details list. The
 * constructor sets up a nested RecyclerView and a OneAdapter module that binds each recommended
 * book into its own item layout. doInflate then loads the row's list into that adapter. Tapping a
 * book opens a new details page for it. It then logs action 6 with the current page's book id, but
 * only when the outer view model holds that book's common info.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;
import com.renbelor.oneadapter.OneAdapter;
import com.renbelor.oneadapter.external.event_hooks.ClickEventHook;
import com.renbelor.oneadapter.external.interfaces.Item;
import com.renbelor.oneadapter.external.modules.ItemModule;
import com.renbelor.oneadapter.external.modules.ItemModuleConfig;
import com.renbelor.oneadapter.internal.holders.ViewBinder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel;
import net.dorvenor.yourbaytst.bookDetails.adapter.NewBookDetailsAdapter;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsRecommendBookBinding;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsRecommendBookItemBinding;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj;

public class BookRecommendViewHolder extends BaseInflateViewHolder<NormalItem<List<TstReturnOtherLikesBookListObj.OtherLikesBookModel>>, ItemNewBookDetailsRecommendBookBinding> {

    /**
     * Built once per holder in the constructor and reused on every bind; doInflate only replaces
     * its items.
     */
    public OneAdapter otherLikesAdapter;

    public BookRecommendViewHolder(ViewGroup viewGroup, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_book_details_recommend_book, viewGroup, false), adapter);

        // A horizontal, non-reversed layout lets the recommendations scroll sideways inside the
        // row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewGroup.getContext(), RecyclerView.HORIZONTAL, false);
        dataBinding.rcyShow.setLayoutManager(layoutManager);
        // Every item except the first gets a 16 dp transparent gap on its left. For example,
        // position 0 gets 0 px and position 3 gets dp2px(16), so the strip starts flush with the
        // row edge.
        dataBinding.rcyShow.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                return new ColorDecoration()
                        .setDecorationColor(Color.TRANSPARENT)
                        .setLeft(ScreenUtils.dp2px(position == 0 ? 0 : 16));
            }
        });
        otherLikesAdapter = new OneAdapter(dataBinding.rcyShow)
                .attachItemModule(new ItemModule<TstReturnOtherLikesBookListObj.OtherLikesBookModel>() {
                    @NotNull
                    @Override
                    public ItemModuleConfig provideModuleConfig() {
                        return new ItemModuleConfig() {
                            @Override
                            public int withLayoutResource() {
                                return R.layout.item_new_book_details_recommend_book_item;
                            }
                        };
                    }

                    @Override
                    public void onBind(@NotNull Item<TstReturnOtherLikesBookListObj.OtherLikesBookModel> item, @NotNull ViewBinder viewBinder) {
                        // The cast relies on the module's layout producing this binding type. The
                        // book model is then passed straight to it.
                        ItemNewBookDetailsRecommendBookItemBinding binding = (ItemNewBookDetailsRecommendBookItemBinding) viewBinder.getDataBinding();
                        binding.setOtherLikesBookModel(item.getModel());
                    }
                }.addEventHook(new ClickEventHook<TstReturnOtherLikesBookListObj.OtherLikesBookModel>() {
                    @Override
                    public void onClick(@NotNull Item<TstReturnOtherLikesBookListObj.OtherLikesBookModel> item, @NotNull ViewBinder viewBinder) {
                        TstReturnOtherLikesBookListObj.OtherLikesBookModel obj = item.getModel();
                        // The tapped book's page is opened by that book's id before any logging is
                        // done.
                        NewBookDetailsActivity.open(itemView.getContext(), obj.getId());

                        // To reach the view model, the outer adapter is cast to
                        // NewBookDetailsAdapter and its extra data is read. This holder therefore
                        // only works inside that adapter.
                        NewBookDetailsViewModel bookDetailsViewModel = (NewBookDetailsViewModel) ((NewBookDetailsAdapter) adapter).getExtraData();
                        TstReturnBookCommonInfoObj.BookCommonInfoModel bookCommonInfoModel = bookDetailsViewModel.bookCommonInfoModelData.getValue();
                        // The logged id is the book whose page is currently shown, not the tapped
                        // recommendation. Nothing is logged while the common-info LiveData has no
                        // value.
                        if (bookCommonInfoModel != null) {
                            NewBookActionUtils.upLog(6, bookCommonInfoModel.getBookId());
                        }
                    }
                }));
    }

    @Override
    public void doInflate(NormalItem<List<TstReturnOtherLikesBookListObj.OtherLikesBookModel>> item) {
        super.doInflate(item);
        // Replaces whatever the strip showed before with the list from the newly bound item.
        otherLikesAdapter.setItems(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
