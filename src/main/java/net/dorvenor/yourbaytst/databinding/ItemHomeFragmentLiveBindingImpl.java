/*
 * Fills the home live item from one HomepageLiveModel. setLiveModel stores the model and marks it
 * dirty, and executeBindings later reads its fields once and writes every view. The model's
 * hasStarted value drives four choices: the button label, whether the living icon shows, the
 * top-left corner radius of the status label, and whether that label shows the watch count or the
 * appointment count. Extra bits in the local copy of the flags decide which count text is built,
 * so only the one shown is computed. The setter and the binding pass share the dirty flags under
 * the instance lock.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnHomepageLiveObj;

public class ItemHomeFragmentLiveBindingImpl extends ItemHomeFragmentLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout mboundView0;

    public ItemHomeFragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, all found by tag, since no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[7]
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[3]
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared after mapping so the views carry no leftover binding markers.
        this.btnJoinRoom.setTag(null);
        this.imgCover.setTag(null);
        this.mboundView0 = (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLiveStatus.setTag(null);
        this.txtLivingIcon.setTag(null);
        this.txtPresenter.setTag(null);
        this.txtTheme.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass binds even if setLiveModel is never
        // called, treating the model as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the same id this class passes to notifyPropertyChanged, and any other id returns
        // false. A value of another type throws ClassCastException. Null is accepted and binds as
        // an empty model.
        if (54 == variableId) {
            setLiveModel((TstReturnHomepageLiveObj.HomepageLiveModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveModel(@Nullable TstReturnHomepageLiveObj.HomepageLiveModel LiveModel) {
        this.mLiveModel = LiveModel;
        synchronized(this) {
            // Bit 0x1 marks the model and bit 0x2, set by invalidateAll, means everything. Either
            // one makes the 0x3 checks below pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses the same model even if setLiveModel runs
        // meanwhile.
        TstReturnHomepageLiveObj.HomepageLiveModel liveModel = mLiveModel;
        java.lang.String appointmentText = null;
        java.lang.String joinButtonText = null;
        boolean liveModelHasStartedLiveModel = false;
        java.lang.String liveModelCover = null;
        int liveStatusCornerRadius = 0;
        java.lang.String liveModelTheme = null;
        java.lang.String liveModelAppointmentCnt = null;
        int liveModelNotStarted = 0;
        com.dalrelor.commonLib.common.utils.TextEffectUtils liveModelShowPresenter = null;
        java.lang.String txtWatchCntLiveModelTxtWatchCnt = null;
        java.lang.String liveModelTitle = null;
        java.lang.String liveModelWatchCnt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read is skipped. The strings stay null and hasStarted
                // stays false, so the not-started path below is taken.
                if (liveModel != null) {
                    // read liveModel.theme
                    liveModelTheme = liveModel.getTheme();
                    // read liveModel.hasStarted
                    liveModelHasStartedLiveModel = liveModel.hasStarted();
                    // read liveModel.cover
                    liveModelCover = liveModel.getCover();
                    // read liveModel.showPresenter
                    liveModelShowPresenter = liveModel.getShowPresenter();
                    // read liveModel.title
                    liveModelTitle = liveModel.getTitle();
                }
            // The added bits exist only in the local dirtyFlags and are never written back. 0x80
            // is set for a started model and 0x40 otherwise, and that choice selects which count
            // text the blocks below build.
            if ((dirtyFlags & 0x3L) != 0) {
                if (liveModelHasStartedLiveModel) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read (liveModel.hasStarted) ? ("进入直播") : ("查看详情")
                joinButtonText = ((liveModelHasStartedLiveModel) ? ("进入直播") : ("查看详情"));
                // read !liveModel.hasStarted
                liveModelNotStarted = ((liveModelHasStartedLiveModel) ? (0) : (1)); // inverse
            // This branch runs only when hasStarted is false, so the ternary always yields
            // dp2px(8f) here. A started item skips the branch and keeps the initial radius 0
            // without calling dp2px.
            if (liveModelNotStarted != 0) {
                // read liveModel.hasStarted ? 0 : ScreenUtils.dp2px(8.0f)
                liveStatusCornerRadius = ((liveModelHasStartedLiveModel) ? (0) : (com.dalrelor.commonLib.common.utils.ScreenUtils.dp2px(8f)));
            }


        }
        // Runs only for a started model, joining the watch count to a fixed suffix.
        // appointmentText stays null and is not shown.
        if ((dirtyFlags & 0x80L) != 0) {

                if (liveModel != null) {
                    // read liveModel.watchCnt
                    liveModelWatchCnt = liveModel.getWatchCnt();
                }


                // read (liveModel.watchCnt) + "人正在观看"
                txtWatchCntLiveModelTxtWatchCnt = (liveModelWatchCnt) + ("人正在观看");
        }
        // Mirrors the block above for a model that has not started. Example: an appointmentCnt of
        // "5" yields "5" followed by the suffix, which txtLiveStatus then shows.
        if ((dirtyFlags & 0x40L) != 0) {

                if (liveModel != null) {
                    // read liveModel.appointmentCnt
                    liveModelAppointmentCnt = liveModel.getAppointmentCnt();
                }


                // read (liveModel.appointmentCnt) + "人已预约"
                appointmentText = (liveModelAppointmentCnt) + ("人已预约");
        }
        // All views are written together on any model change or full invalidation. The conditional
        // below picks whichever count text was built above, so the other one, still null, is never
        // passed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnJoinRoom, joinButtonText);
            OnLoadImageAdapter.loadImg(this.imgCover, liveModelCover, null, true);
            // 0 for started items, 8dp converted to pixels otherwise.
            this.txtLiveStatus.setCornerRadiusLT(liveStatusCornerRadius);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLiveStatus, liveModelHasStartedLiveModel ? txtWatchCntLiveModelTxtWatchCnt : appointmentText);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtLivingIcon, liveModelHasStartedLiveModel);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.TextEffectAdapter.setSpanText(this.txtPresenter, liveModelShowPresenter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTheme, liveModelTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, liveModelTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
