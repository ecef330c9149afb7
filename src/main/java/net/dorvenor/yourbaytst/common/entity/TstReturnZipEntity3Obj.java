/*
 * Wraps three values in a ZipEntity3 and stores it as the response data, leaving status, message
 * and token unset.
 */
package net.dorvenor.yourbaytst.common.entity;

import com.dalrelor.commonLib.common.utils.rx.zipEntity.ZipEntity3;

@SuppressWarnings("unused")
public class TstReturnZipEntity3Obj<T1, T2, T3> extends TstReturnSimpleGenericObj<ZipEntity3<T1, T2, T3>> {

    public TstReturnZipEntity3Obj(T1 t1, T2 t2, T3 t3) {
        super();
        setData(new ZipEntity3<>(t1, t2, t3));
    }

}
