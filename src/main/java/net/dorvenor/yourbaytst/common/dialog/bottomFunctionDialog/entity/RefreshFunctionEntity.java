/*
 * A bottom-menu function item with a local refresh icon and a fixed title and no payload. Its
 * function type makes BottomFunctionDialog reload the host activity's web view.
 */
package net.dorvenor.yourbaytst.common.dialog.bottomFunctionDialog.entity;

import net.dorvenor.yourbaytst.R;

/**
 * description: 刷新
 *
 *
 */
public class RefreshFunctionEntity extends FunctionItemEntity<Void> {
    @Override
    protected void setIcon() {
        // Runs during base construction, so the item carries a drawable icon from creation.
        setIconId(R.drawable.icon_refresh_light_grey);
    }

    @Override
    public String getTitle() {
        return "刷新";
    }

    @Override
    public int getFunctionType() {
        return FUNCTION_TYPE_REFRESH;
    }

    @Override
    public int getIndex() {
        return SORT_INDEX_REFRESH;
    }
}
