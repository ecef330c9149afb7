/*
 * An activity with no setup of its own. onCreate only calls the base class, which uses the
 * ActivityHomeCourseBinding layout. open starts it from any Context through ActivityManageUtils
 * with an explicit intent.
 */
package net.dorvenor.yourbaytst.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrelor.commonLib.common.utils.ActivityManageUtils;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.databinding.ActivityHomeCourseBinding;

public class HomeCourseActivity extends BaseActivity<ActivityHomeCourseBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public static void open(Context context) {
        ActivityManageUtils.startActivity(context, new Intent(context, HomeCourseActivity.class));
    }

}
