/*
 * A response whose data wraps a list. It offers empty checks on both the response and the list,
 * and first and last accessors that return null.
 */
package net.dorvenor.yourbaytst.common.entity;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

public class TstReturnSimpleListDataObj<T> extends TstNetBaseObj<TstReturnSimpleListDataObj.ListData<T>> {

    public boolean isEmpty() {
        // True when data is null or ListData reports an empty list, so one check covers both
        // cases.
        return getData() == null || getData().isEmpty();
    }

    public boolean notEmpty() {
        return !isEmpty();
    }

    public static class ListData<T> {

        List<T> list;

        public List<T> getList() {
            return list;
        }

        public boolean isEmpty() {
            return ListUtils.isEmpty(list);
        }

        public boolean notEmpty() {
            return ListUtils.notEmpty(list);
        }

        /**
         * @return 可能为 null
         */
        public T getFirst() {
            return isEmpty() ? null : list.get(0);
        }

        public T getLast() {
            // Returns null instead of throwing when the list is empty. A stored null element also
            // gives null, so null alone cannot tell the two cases apart.
            return isEmpty() ? null : list.get(list.size() - 1);
        }

    }

}
