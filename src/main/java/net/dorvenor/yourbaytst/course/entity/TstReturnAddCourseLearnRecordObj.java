/*
 * Network response whose payload model exposes a single rid string through a getter.
 */
package net.dorvenor.yourbaytst.course.entity;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnAddCourseLearnRecordObj extends TstNetBaseObj<TstReturnAddCourseLearnRecordObj.AddCourseLearnRecordModel>{

    public static class AddCourseLearnRecordModel {
        private String rid;

        public String getRid() {
            return rid;
        }
    }
}
