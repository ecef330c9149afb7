/*
 * Declares the views and the single bindable bean of a book-sheet card: a rounded cover image, a
 * rounded root layout and a title. ItemHomeFragmentTopicBookSheetBindingImpl implements
 * setBookSheetBean so that it stores the bean and schedules a rebind, and getBookSheetBean returns
 * the last bean stored. The static inflate and bind methods create or attach
 * item_home_fragment_topic_book_sheet and return the binding typed as this class.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

public abstract class ItemHomeFragmentTopicBookSheetBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView imgCover;
    @NonNull
    public final RoundCornerConstraintLayout layRoot;
    @NonNull
    public final TextView txtTitle;
    /**
     * This stays null until setBookSheetBean runs, and it is protected so the implementing class
     * assigns it directly.
     */
    @Bindable
    protected TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean mBookSheetBean;

    /**
     * Here the root view itself is exposed as layRoot, unlike the title row, whose root stays
     * private in its implementation.
     */
    protected ItemHomeFragmentTopicBookSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornerImageView imgCover
        , RoundCornerConstraintLayout layRoot
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.layRoot = layRoot;
        this.txtTitle = txtTitle;
    }
    /**
     * Abstract so the implementation can raise its dirty bit and request a rebind after storing
     * the bean.
     */
    public abstract void setBookSheetBean(@Nullable TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean BookSheetBean);
    @Nullable
    public TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean getBookSheetBean() {
        return mBookSheetBean;
    }

    @NonNull
    public static ItemHomeFragmentTopicBookSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeFragmentTopicBookSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which also supplies
        // layout parameters.
        return ViewDataBinding.<ItemHomeFragmentTopicBookSheetBinding>inflateInternal(inflater, R.layout.item_home_fragment_topic_book_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeFragmentTopicBookSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeFragmentTopicBookSheetBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.<ItemHomeFragmentTopicBookSheetBinding>inflateInternal(inflater, R.layout.item_home_fragment_topic_book_sheet, null, false, component);
    }
    public static ItemHomeFragmentTopicBookSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeFragmentTopicBookSheetBinding bind(View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_home_fragment_topic_book_sheet.
        return (ItemHomeFragmentTopicBookSheetBinding)bind(component, view, R.layout.item_home_fragment_topic_book_sheet);
    }
}
