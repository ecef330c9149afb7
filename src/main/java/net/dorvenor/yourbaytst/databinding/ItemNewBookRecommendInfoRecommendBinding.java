/*
 * Declares the typed view handles for the item_new_book_recommend_info_recommend layout, a
 * RoundCornerImageView and a TextView, plus the bindable String mContent. Every inflate and bind
 * overload ends in a ViewDataBinding helper given this layout's resource id, and it returns the
 * concrete subclass. Callers change the text only through the abstract setContent.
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

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;

public abstract class ItemNewBookRecommendInfoRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView imgDot;
    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected String mContent;

    protected ItemNewBookRecommendInfoRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RoundCornerImageView imgDot,
          TextView txtTitle) {
        // The view arguments are stored as given; the subclass passes them in already cast from
        // its mapped array.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDot = imgDot;
        this.txtTitle = txtTitle;
    }

    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    @NonNull
    public static ItemNewBookRecommendInfoRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overloads let a caller pass one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookRecommendInfoRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; root may be null only when it is not
        // attached.
        return ViewDataBinding.<ItemNewBookRecommendInfoRecommendBinding>inflateInternal(
          inflater, R.layout.item_new_book_recommend_info_recommend, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewBookRecommendInfoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookRecommendInfoRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemNewBookRecommendInfoRecommendBinding>inflateInternal(
          inflater, R.layout.item_new_book_recommend_info_recommend, null, false, component);
    }
    @NonNull
    public static ItemNewBookRecommendInfoRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookRecommendInfoRecommendBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if view was inflated from this same layout.
        return (ItemNewBookRecommendInfoRecommendBinding)bind(component, view, R.layout.item_new_book_recommend_info_recommend);
    }
}
