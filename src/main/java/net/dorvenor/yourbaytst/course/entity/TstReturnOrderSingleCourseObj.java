/*
 * Wraps an order payload that carries only the prepay id, filled by Gson from the key
 * "pre_pay_id".
 */
package net.dorvenor.yourbaytst.course.entity;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnOrderSingleCourseObj extends TstNetBaseObj<TstReturnOrderSingleCourseObj.OrderSingleCourseModel> {

    public static final class OrderSingleCourseModel {
        private String pre_pay_id;

        public String getPrePayId() {
            return pre_pay_id;
        }
    }
}
