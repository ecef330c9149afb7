/*
 * Binds the sound-recorder dialog's views to seven click listeners, each stored by its own setter
 * or through setVariable. A setter records the listener, sets that listener's bit in mDirtyFlags,
 * notifies observers and asks for a rebind. executeBindings later takes and clears the flags under
 * the instance lock, then re-attaches only the listeners whose bit, or the 0x80 invalidate-all
 * bit, is set. The constructor maps the inflated view tree into a 22-slot array, hands typed views
 * to the superclass, clears their binding tags and calls invalidateAll, so the first pass wires
 * every listener, including null ones.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

/**
 * Dirty bits: 0x1 close, 0x2 publish, 0x4 preview, 0x8 finish, 0x10 pause/continue, 0x20 restart,
 * 0x40 start, and 0x80, set by invalidateAll, which makes every block in executeBindings run.
 */
public class DialogSoundRecorderBindingImpl extends DialogSoundRecorderBinding {

    /**
     * Always null; passed to mapBindings as the included-layout table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 13 to 21 are found by id, while slots 0
     * to 12 come from views carrying binding tags, which the constructor later clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 13);
        sViewsWithIds.put(R.id.txtDuration, 14);
        sViewsWithIds.put(R.id.recordingWave, 15);
        sViewsWithIds.put(R.id.txtDurationAndPosition, 16);
        sViewsWithIds.put(R.id.txtTips, 17);
        sViewsWithIds.put(R.id.grpUnstart, 18);
        sViewsWithIds.put(R.id.grpRecording, 19);
        sViewsWithIds.put(R.id.grpRecordFinish, 20);
        sViewsWithIds.put(R.id.grpPreview, 21);
    }

    /**
     * Root layout taken from slot 0 of the bindings array; it is held here only so its binding tag
     * can be cleared.
     */
    private final com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout mboundView0;

    public DialogSoundRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array length, one more than the highest slot index (21) read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DialogSoundRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the views in its own parameter order, not slot order. A local field
        // count of 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[5], (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[4], (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[9], (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[12], (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[8], (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[11], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.Group) bindings[21], (androidx.constraintlayout.widget.Group) bindings[20], (androidx.constraintlayout.widget.Group) bindings[19], (androidx.constraintlayout.widget.Group) bindings[18], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[6], (jaygoo.widget.wlv.WaveLineView) bindings[10], (jaygoo.widget.wlv.WaveLineView) bindings[15], (com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView) bindings[14], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[13]);
        // Each view that was located by its binding tag has the tag cleared once mapping is done;
        // views found by id (slots 13 to 21) keep their tags.
        this.btnFinish.setTag(null);
        this.btnPauseContinue.setTag(null);
        this.btnPublish.setTag(null);
        this.btnPublishInPreview.setTag(null);
        this.btnRestart.setTag(null);
        this.btnRestartInPreview.setTag(null);
        this.btnStart.setTag(null);
        this.imgClose.setTag(null);
        this.imgMic.setTag(null);
        this.imgPreview.setTag(null);
        this.mboundView0 = (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewWave.setTag(null);
        this.txtPreview.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this same object.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x80 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so bits set by earlier setters are dropped; 0x80
            // alone still matches every mask in executeBindings, so no listener is skipped.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit, including the initial all-ones value, means a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the seven known ids, each routed to its typed setter. A value of the
     * wrong type fails at the cast with ClassCastException, while null passes the cast and clears
     * that listener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setOnCloseClickListener((android.view.View.OnClickListener) variable);
        } else if (99 == variableId) {
            setOnPublishClickListener((android.view.View.OnClickListener) variable);
        } else if (98 == variableId) {
            setOnPreviewClickListener((android.view.View.OnClickListener) variable);
        } else if (82 == variableId) {
            setOnFinishClickListener((android.view.View.OnClickListener) variable);
        } else if (94 == variableId) {
            setOnPauseContinueClickListener((android.view.View.OnClickListener) variable);
        } else if (101 == variableId) {
            setOnRestartClickListener((android.view.View.OnClickListener) variable);
        } else if (110 == variableId) {
            setOnStartClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All seven setters follow this pattern: store the field, set the listener's own bit under the
     * lock, notify the same id that setVariable matches, then call requestRebind so
     * executeBindings runs later rather than inside the setter.
     */
    public void setOnCloseClickListener(@Nullable android.view.View.OnClickListener OnCloseClickListener) {
        this.mOnCloseClickListener = OnCloseClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setOnPublishClickListener(@Nullable android.view.View.OnClickListener OnPublishClickListener) {
        this.mOnPublishClickListener = OnPublishClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public void setOnPreviewClickListener(@Nullable android.view.View.OnClickListener OnPreviewClickListener) {
        this.mOnPreviewClickListener = OnPreviewClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public void setOnFinishClickListener(@Nullable android.view.View.OnClickListener OnFinishClickListener) {
        this.mOnFinishClickListener = OnFinishClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public void setOnPauseContinueClickListener(@Nullable android.view.View.OnClickListener OnPauseContinueClickListener) {
        this.mOnPauseContinueClickListener = OnPauseContinueClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public void setOnRestartClickListener(@Nullable android.view.View.OnClickListener OnRestartClickListener) {
        this.mOnRestartClickListener = OnRestartClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public void setOnStartClickListener(@Nullable android.view.View.OnClickListener OnStartClickListener) {
        this.mOnStartClickListener = OnStartClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so no field change ever triggers a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: if only 0x10 was set by setOnPauseContinueClickListener, then 0x10 & 0x90 is
     * non-zero and btnPauseContinue is rebound, while every other mask gives zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing happen together under the lock, so a setter that runs during
        // this pass sets a fresh bit and gets a later pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener is read once into a local, so all views in one block receive the same
        // listener even if a setter runs meanwhile.
        android.view.View.OnClickListener mOnCloseClickListener = this.mOnCloseClickListener;
        android.view.View.OnClickListener mOnPublishClickListener = this.mOnPublishClickListener;
        android.view.View.OnClickListener mOnPreviewClickListener = this.mOnPreviewClickListener;
        android.view.View.OnClickListener mOnFinishClickListener = this.mOnFinishClickListener;
        android.view.View.OnClickListener mOnPauseContinueClickListener = this.mOnPauseContinueClickListener;
        android.view.View.OnClickListener mOnRestartClickListener = this.mOnRestartClickListener;
        android.view.View.OnClickListener mOnStartClickListener = this.mOnStartClickListener;

        // Each mask is the listener's bit OR 0x80; for close that is 0x1 | 0x80 = 0x81.
        if ((dirtyFlags & 0x81L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgClose, mOnCloseClickListener, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnFinish, mOnFinishClickListener, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnPauseContinue, mOnPauseContinueClickListener, null);
        }
        // The start listener drives both btnStart and imgMic; the restart, publish and preview
        // bits below likewise each drive two or three views.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnStart, mOnStartClickListener, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgMic, mOnStartClickListener, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnRestart, mOnRestartClickListener, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnRestartInPreview, mOnRestartClickListener, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnPublish, mOnPublishClickListener, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnPublishInPreview, mOnPublishClickListener, null);
        }
        // The preview listener serves imgPreview, previewWave and txtPreview. A null listener is
        // passed through as-is, and what that does is left to OnDebounceClickAdapter.
        if ((dirtyFlags & 0x84L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgPreview, mOnPreviewClickListener, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.previewWave, mOnPreviewClickListener, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtPreview, mOnPreviewClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
