/*
 * A concrete observer that keeps the parent's token-expiry handling and ignores successful
 * results, because its success callback is empty.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest;

import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;

/**
 * 默认实现
 *
 * @param <OBJ>
 * @param <DATA>
 */
public class EmptyNetBaseRespNetObserverImpl<OBJ extends BaseNetObjInterface<DATA>, DATA>
        extends NetBaseRespNetObserver<OBJ, DATA> {

    @Override
    protected void onGetSuccessObj(OBJ obj, DATA data) {
    }
}
