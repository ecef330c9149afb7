/*
 * Serves as the base for the animated message views: the constructor stores the message, inflates
 * the subclass layout into this view and then passes the binding and message to setData. Because
 * getLayoutId and setData run inside the base constructor, subclasses must not rely on their own
 * fields in them, since those fields are not yet initialized at that point.
 */
package net.dorvenor.yourbaytst.live.view.flyLayout;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.BaseMsgData;

public abstract class BaseMsgView<MSG_DATA extends BaseMsgData<?>, DATA_BINDING extends ViewDataBinding> extends ConstraintLayout {

    protected ImMsgInfo<MSG_DATA> imMsgInfo;
    protected DATA_BINDING dataBinding;

    public BaseMsgView(Context context, ImMsgInfo<MSG_DATA> imMsgInfo) {
        super(context);
        this.imMsgInfo = imMsgInfo;
        initView();
        setData(dataBinding, imMsgInfo);
    }

    protected void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), this, true);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void setData(DATA_BINDING dataBinding, ImMsgInfo<MSG_DATA> imMsgInfo);
}
