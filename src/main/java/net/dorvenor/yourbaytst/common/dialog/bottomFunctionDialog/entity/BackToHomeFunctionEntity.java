/*
 * A bottom-menu function item with a local home icon and a fixed title. Its function type makes
 * BottomFunctionDialog call ActivityManageUtils.finishAllExcept with HomeActivity when it is
 * tapped.
 */
package net.dorvenor.yourbaytst.common.dialog.bottomFunctionDialog.entity;

import net.dorvenor.yourbaytst.R;

/**
 * description: 回到首页
 *
 */
public class BackToHomeFunctionEntity extends FunctionItemEntity {
    @Override
    protected void setIcon() {
        // Called from the base constructor, so the icon id and ICON_FROM_DRAWABLE are in place as
        // soon as the object exists.
        setIconId(R.drawable.icon_home_light_grey);
    }

    @Override
    public int getFunctionType() {
        return FUNCTION_TYPE_BACK_TO_HOME;
    }

    @Override
    public int getIndex() {
        return SORT_INDEX_BACK_TO_HOME;
    }

    @Override
    public String getTitle() {
        return "返回主页";
    }
}
