/*
 * Supplies item types for a mixed list of recording-page items held as plain Objects. The
 * constructor registers four providers, one each for add-recording, function icon, banner and
 * record entry items. getItemType then classifies every item by its runtime class, testing the
 * icon, banner and record bean classes in that order, and gives 0 to an item that matches none of
 * them.
 */
package net.dorvenor.yourbaytst.home.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import net.dorvenor.yourbaytst.common.adapter.ProviderMultiAdapter;
import net.dorvenor.yourbaytst.home.adapter.recordingFragment.AddRecordingProvider;
import net.dorvenor.yourbaytst.home.adapter.recordingFragment.BannerProvider;
import net.dorvenor.yourbaytst.home.adapter.recordingFragment.FunctionProvider;
import net.dorvenor.yourbaytst.home.adapter.recordingFragment.RecordListItemProvider;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingPageConfObj;

public class HomeRecordingFragmentAdapter extends ProviderMultiAdapter<Object> {

    public static final int ITEM_TYPE_ADD_RECORDING = 1;
    public static final int ITEM_TYPE_FUNCTION_ICON = 2;
    public static final int ITEM_TYPE_BANNER = 3;
    public static final int ITEM_TYPE_RECORD_ITEM = 4;


    public HomeRecordingFragmentAdapter() {
        super();

        addItemProvider((BaseItemProvider) new AddRecordingProvider());
        addItemProvider((BaseItemProvider) new FunctionProvider());
        addItemProvider((BaseItemProvider) new BannerProvider());
        addItemProvider((BaseItemProvider) new RecordListItemProvider());
    }

    /**
     * Matching uses instanceof, so a subclass of one of these bean classes gets the same type as
     * the bean itself; a null item, or an item of any other class, falls through to 0.
     */
    @Override
    protected int getItemType(Object item, int position) {
        if (item instanceof TstReturnRecordingPageConfObj.RecordingPageConfData.IconListBean) {
            return ITEM_TYPE_FUNCTION_ICON;
        } else if (item instanceof TstReturnRecordingPageConfObj.RecordingPageConfData.BannerBean) {
            return ITEM_TYPE_BANNER;
        } else if (item instanceof TstReturnRecordListObj.RecordListData.ReadingRecordBean) {
            return ITEM_TYPE_RECORD_ITEM;
        } else {
            return 0;
        }
    }
}
