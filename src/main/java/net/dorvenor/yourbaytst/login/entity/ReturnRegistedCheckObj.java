/*
 * Response to a check of whether a WeChat account is already registered, reduced to one boolean.
 */
package net.dorvenor.yourbaytst.login.entity;

import android.text.TextUtils;

import com.dalrelor.commonLib.common.entity.NetBaseObj;

public class ReturnRegistedCheckObj extends NetBaseObj<ReturnRegistedCheckObj.RegistedCheckModel> {
    
    public static class RegistedCheckModel {
        // 微信号是否被人注册过，YES  NO
        private String registed;
    
        public boolean hasRegisted() {
            // Only the exact text YES counts; NO, null or lowercase yes give false.
            return TextUtils.equals(registed, "YES");
        }
    }
}
