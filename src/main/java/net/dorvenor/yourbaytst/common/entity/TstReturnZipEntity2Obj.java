/*
 * Wraps two values in a ZipEntity2 and stores it as the response data through the inherited
 * setData, leaving status, message and token unset.
 */
package net.dorvenor.yourbaytst.common.entity;

import com.dalrelor.commonLib.common.utils.rx.zipEntity.ZipEntity2;

/**
 * @see com.dalrelor.commonLib.common.utils.rx.zipEntity.ZipEntity2
 */

@SuppressWarnings("unused")
public class TstReturnZipEntity2Obj<T1, T2> extends TstReturnSimpleGenericObj<ZipEntity2<T1, T2>> {

    public TstReturnZipEntity2Obj(T1 t1, T2 t2) {
        super();
        setData(new ZipEntity2<>(t1, t2));
    }

}
