/*
 * Returns the build's distribution channel read from the installed app, or UNKNOWN when it is null
 * or empty.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.leon.channel.helper.ChannelReaderUtil;

public class ChannelUtils {
    public static String getChannel() {
        String channel = ChannelReaderUtil.getChannel(AppUtils.getAppContext());
        return TextUtils.isEmpty(channel) ? "UNKNOWN" : channel;
    }
}
