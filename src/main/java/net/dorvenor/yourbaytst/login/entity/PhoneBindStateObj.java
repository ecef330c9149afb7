/*
 * Network response carrying String data, plus two error-code constants that callers compare
 * against.
 */
package net.dorvenor.yourbaytst.login.entity;

import com.dalrelor.commonLib.common.entity.NetBaseObj;

public class PhoneBindStateObj extends NetBaseObj<String> {
    
    public static final int ERROR_CODE_NEED_MERGE = 2003;
    public static final int ERROR_CODE_PHONE_HAS_BINDING_WX = 3003;
}
