/*
 * Bottom sheet dialog where the user types a comment for a course section and submits it. The
 * builder carries the section id and an optional listener. onCreateView wires keyboard handling
 * and the submit button, which posts the trimmed text through TstServer.postComment; on success it
 * reports the section id to the listener and dismisses. The keyboard is shown on open and hidden
 * on submit, on touches outside the field and on dismiss.
 */
package net.dorvenor.yourbaytst.course.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.dialog.BottomPopDialog;
import com.dalrelor.commonLib.common.utils.KeyBoardManager;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.DialogAddCourseSectionCommentBinding;

public class AddCourseSectionCommentDialog<U extends AddCourseSectionCommentDialog.Builder<?>> extends BottomPopDialog<U, DialogAddCourseSectionCommentBinding> {
    private static final int MAX_LENGTH = Integer.MAX_VALUE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Any touch-down on the window hides the keyboard for the focused view, and returning
        // false lets the touch continue to its normal target. Failures here, such as a missing
        // dialog or window, are swallowed so the dialog still opens.
        try {
            getDialog().getWindow().getDecorView().setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN && getDialog().getCurrentFocus() != null) {
                    KeyBoardManager.hideKeyboard(getDialog().getCurrentFocus());
                }
                return false;
            });
        } catch (Exception ignore) {
        }

        dataBinding.edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Shows the keyboard for the input after the given delay and focuses the field so typing
        // goes straight into it.
        KeyBoardManager.showKeyboard(dataBinding.edtContent, 100);
        dataBinding.edtContent.requestFocus();
        dataBinding.btnSubmit.setOnClickListener(v -> {
            // Whitespace is trimmed first, so input made only of spaces counts as empty and is
            // rejected with an error toast.
            String content = dataBinding.edtContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.getSingleton().showError("评论不能为空");
                return;
            }
            if (content.length() > MAX_LENGTH) {
                ToastUtil.getSingleton().showError("评论字数过长");
                return;
            }
            KeyBoardManager.hideKeyboard(dataBinding.edtContent);

            // The request is tied to the dialog lifecycle through bindToLifecycle. The host
            // activity must be a BaseActivity, or the cast throws ClassCastException when the
            // button is tapped.
            NetUtils.getServerInstance(TstServer.class)
                    .postComment(builder.sectionId, content)
                    .compose(NetUtils.getCompose(bindToLifecycle()))
                    .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>((BaseActivity) getActivity(), true) {
                        @Override
                        protected void onGetSuccessObj(TstReturnSimpleObjectObj returnSimpleObjectObj, Object data) {
                            // The listener is optional; the id passed back is the same sectionId
                            // that was sent with the request.
                            if (builder.onCommentSubmitListener != null) {
                                builder.onCommentSubmitListener.onSubmit(builder.sectionId);
                            }
                            AddCourseSectionCommentDialog.this.dismiss();
                        }
                    });
        });
        return view;
    }

    @Override
    public void dismiss() {
        KeyBoardManager.hideKeyboard(dataBinding.edtContent);
        super.dismiss();
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_add_course_section_comment;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    /**
     * Self-typed builder. sectionId should be set before the dialog is shown, since submit sends
     * it unchanged to postComment.
     */
    public static class Builder<U extends Builder<U>> extends BottomPopDialog.Builder<U> {
        protected String sectionId;
        protected OnCommentSubmitListener onCommentSubmitListener;

        public Builder<U> setSectionId(String sectionId) {
            this.sectionId = sectionId;
            return this;
        }

        public Builder<U> setOnCommentSubmitListener(OnCommentSubmitListener onCommentSubmitListener) {
            this.onCommentSubmitListener = onCommentSubmitListener;
            return this;
        }

        @Override
        public AddCourseSectionCommentDialog build() {
            // Creates a new dialog and hands it this builder, from which it later reads sectionId
            // and the listener.
            AddCourseSectionCommentDialog dialog = new AddCourseSectionCommentDialog();
            dialog.setBuilder(this);
            return dialog;
        }

        public interface OnCommentSubmitListener {
            void onSubmit(String sectionId);
        }
    }
}
