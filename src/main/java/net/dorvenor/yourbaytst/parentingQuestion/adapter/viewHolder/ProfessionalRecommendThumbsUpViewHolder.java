/*
 * Shows the like state of a question and toggles it on the server when its circle is tapped. The
 * tap listener is registered once per holder in the constructor and reads whichever item is bound
 * at tap time. After a successful request it flips the flag on that model and re-renders it
 * through setFavorInfo, the same method doInflate uses.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionProfessionalRecommendThumbsUpBinding;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class ProfessionalRecommendThumbsUpViewHolder extends BaseInflateViewHolder<NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel>, ItemParentingQuestionProfessionalRecommendThumbsUpBinding> {

    public ProfessionalRecommendThumbsUpViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parenting_question_professional_recommend_thumbs_up, parent, false), adapter);
        dataBinding.setOnCircleClicked(view -> {
            // Taps that arrive before the holder has valid data are dropped without a request.
            if (!canGetValidData()) {
                return;
            }
            // The item is captured at tap time, so the success callback updates that model even if
            // the holder is rebound before the reply arrives.
            NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel> item = getData();
            NetUtils.getServerInstance(TstServer.class)
                    .changeParentingQuestionUpStatus(item.getObject().getQuestionId())
                    .compose(NetUtils.getCompose())
                    .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                        @Override
                        protected void onGetSuccessObj(TstReturnSimpleObjectObj returnSimpleObjectObj, Object objectExtraData) {
                            // Only the success path is overridden here, so the local flag changes
                            // only after the server reports success; there is no toggle before the
                            // reply.
                            item.getObject().reverseFavorFlag();
                            // The model is always flipped, but the view is refreshed only while
                            // the holder's position is still valid.
                            if (positionValid()) {
                                setFavorInfo(item.getObject());
                            }
                        }
                    });
        });
    }

    public void setFavorInfo(TstReturnParentingQuestionObj.ParentingQuestionModel questionModel) {
        dataBinding.setQuestionModel(questionModel);
    }

    @Override
    public void doInflate(NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel> item) {
        setFavorInfo(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
