/*
 * Builds a share poster for a live-playback item and opens a share dialog for it. A mini-program
 * QR code is fetched, and in the map step it is drawn onto a scaled background together with a tag
 * pill, title, anchor line and wrapped details text. The finished bitmap goes through the shared
 * network transformer, bound to the activity's lifetime. On arrival the progress dialog is closed
 * and a three-column dialog offers WeChat friend, Moments and save-to-local. Each choice is also
 * reported through LivePlaybackLogUtils.actionLog with channel 1, 2 or 3.
 */
package net.dorvenor.yourbaytst.playback.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.model.TitleWithIconModel;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ImageUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;

import java.util.Map;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.dialog.BaseSharePosterDialog;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.MiniprogQrCodeUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ShareParamsEntity;
import net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj;

import org.apache.commons.lang3.tuple.ImmutablePair;

public class LivePlaybackShareUtils {

    /**
     * Returns at once; the poster is drawn and the dialog shown asynchronously after the QR code
     * arrives.
     */
    public static void share(TstReturnLivePlaybackLstObj.LivePlaybackInfoBean item, BaseActivity<?> activity) {
        // The handle is kept so onNext can close this same dialog instance.
        BaseProgressDialog progressDialog = DialogUtils.showProgressDialog(activity, 5);
        // The item id is embedded in the QR parameter, and the returned QR bitmap flows into map
        // for drawing.
        MiniprogQrCodeUtils.getQrCode("pages/common/common", "18&" + item.getId() + "&poster", 3, true)
                .map(bitmap -> {
                    // The QR rectangle is given as fractions of the poster size: on a 311x462 dp
                    // poster it spans about 20.5–89.6 dp across and 354.4–423.7 dp down.
                    float bitmapWidthScale = 0.066F;
                    float bitmapHeightScale = 0.767F;
                    float bitmapWidthEndScale = 0.288F;
                    float bitmapHeightEndScale = 0.917F;

                    // This is the origin of the text block, about 20.5 dp and 74.8 dp on a 311x462
                    // dp poster; the 0.868 content width limits wrapped details to about 270 dp.
                    float containerWidthScale = 0.066F;
                    float containerHeightScale = 0.162F;
                    float contentWidthScale = 0.868F;

                    Bitmap posterBg = ResUtils.getBitmap(R.drawable.img_live_playback_share_content);
                    // Scaling to a fixed dp size keeps the fractional positions and the dp offsets
                    // below in proportion to each other.
                    posterBg = ImageUtils.scaleImageTo(posterBg, ScreenUtils.dp2px(311), ScreenUtils.dp2px(462));
                    // The copy must be mutable because a Canvas can only draw into a mutable
                    // bitmap; RGB_565 has no alpha channel.
                    posterBg = posterBg.copy(Bitmap.Config.RGB_565, true);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    paint.setTextSize(ScreenUtils.dp2px(11));
                    // Measured at 11dp, the size the recording title is drawn with, so the pill
                    // width fits the title.
                    float tagWidth = paint.measureText(item.getRecordingTitle());
                    Canvas canvas = new Canvas(posterBg);
                    // A null source rect draws the whole QR bitmap, stretched into the target
                    // rectangle.
                    canvas.drawBitmap(bitmap, null, new RectF(bitmapWidthScale * posterBg.getWidth(),
                            bitmapHeightScale * posterBg.getHeight(),
                            bitmapWidthEndScale * posterBg.getWidth(),
                            bitmapHeightEndScale * posterBg.getHeight()),
                            paint);

                    // From here on, drawing is relative to the text block origin, and each later
                    // translate adds to the previous one.
                    canvas.translate(containerWidthScale * posterBg.getWidth(), containerHeightScale * posterBg.getHeight());

                    paint.setColor(ResUtils.Color.colorAccent);
                    // Pill width is title width + 97dp: the title starts at 87dp, after the white
                    // badge, which leaves 10dp of padding after it; the height is 25dp.
                    RectF rectF = new RectF(0, 0, tagWidth + ScreenUtils.dp2px(97), ScreenUtils.dp2px(25));
                    canvas.drawRoundRect(rectF, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7), paint);
                    Paint.FontMetrics fm = paint.getFontMetrics();
                    // This offset centres text vertically on a y coordinate. With top=-12 and
                    // bottom=3 it gives 15/2-3=4.5, and adding 12.5dp (half the 25dp pill) centres
                    // the title in the pill.
                    float baseline = (fm.bottom - fm.top) / 2F - fm.bottom;
                    paint.setColor(Color.WHITE);
                    canvas.drawText(item.getRecordingTitle(), ScreenUtils.dp2px(87),
                            baseline + ScreenUtils.dp2px(12.5F), paint);

                    paint.setColor(Color.WHITE);
                    // The white badge is inset 3dp inside the pill, 77dp wide and 19dp tall, and
                    // holds the icon and the label.
                    canvas.drawRoundRect(new RectF(ScreenUtils.dp2px(3), ScreenUtils.dp2px(3),
                                    ScreenUtils.dp2px(3 + 77), ScreenUtils.dp2px(3 + 19)),
                            ScreenUtils.dp2px(5), ScreenUtils.dp2px(5), paint);
                    // The icon is 15x15 dp, placed 4dp across and 2dp down inside the badge.
                    canvas.drawBitmap(ResUtils.getBitmap(R.drawable.icon_video_recorder_circle_orange), null,
                            new RectF(ScreenUtils.dp2px(3 + 4), ScreenUtils.dp2px(3 + 2),
                                    ScreenUtils.dp2px(3 + 19), ScreenUtils.dp2px(3 + 17)), paint);

                    paint.setColor(ResUtils.Color.textColorAccent);
                    paint.setTextSize(ScreenUtils.dp2px(11));
                    // Metrics are recomputed after the size is set again; the label starts at
                    // 23dp, just right of the icon, on the same 12.5dp centre line.
                    fm = paint.getFontMetrics();
                    baseline = (fm.bottom - fm.top) / 2F - fm.bottom;
                    canvas.drawText("童书通直播", ScreenUtils.dp2px(3 + 20), baseline + ScreenUtils.dp2px(12.5F), paint);


                    // drawText uses y as the baseline, so translating by the 20dp line height plus
                    // 33dp and drawing at y=0 puts the title baseline below the pill.
                    paint.setTextSize(ScreenUtils.dp2px(20));
                    paint.setColor(Color.parseColor("#8B2100"));
                    paint.setFakeBoldText(true);
                    fm = paint.getFontMetrics();
                    float textHeight = fm.bottom - fm.top;
                    canvas.translate(0, textHeight + ScreenUtils.dp2px(33));
                    canvas.drawText(item.getTitle(), 0, 0, paint);

                    paint.setTextSize(ScreenUtils.dp2px(13));
                    paint.setColor(Color.parseColor("#8B2100"));
                    paint.setFakeBoldText(true);
                    fm = paint.getFontMetrics();
                    textHeight = fm.bottom - fm.top;
                    // The anchor baseline sits one 13dp line height plus 3dp below the title
                    // baseline.
                    canvas.translate(0, textHeight + ScreenUtils.dp2px(3));
                    canvas.drawText("主讲人：" + item.getAnchor(), 0, 0, paint);

                    paint.setTextSize(ScreenUtils.dp2px(12));
                    paint.setColor(Color.parseColor("#8B2100"));
                    paint.setFakeBoldText(false);
                    // StaticLayout needs a TextPaint; this one copies the current 12dp, non-bold
                    // settings.
                    TextPaint textPaint = new TextPaint(paint);
                    // StaticLayout draws downward from the origin, so the details text starts 9dp
                    // below the anchor baseline.
                    canvas.translate(0, ScreenUtils.dp2px(9));
                    // Details wrap at 86.8% of the poster width, with normal line spacing and no
                    // extra spacing.
                    StaticLayout staticLayout = new StaticLayout(item.getDetails(), textPaint,
                            (int) (posterBg.getWidth() * contentWidthScale),
                            Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                    staticLayout.draw(canvas);

                    // The same mutable bitmap is both the canvas target and the result; it becomes
                    // the dialog's share content and the source of the base64 images below.
                    return posterBg;
                }).compose(NetUtils.getCompose(activity.bindUntilDestroy()))
                .subscribe(new EmptyObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap posterBg) {
                        // The progress dialog is closed before the share dialog opens.
                        DialogUtils.closeProgressDialog(activity, progressDialog);
                        // Items are added in order, so positions 0, 1 and 2 match the switch cases
                        // below.
                        new BaseSharePosterDialog.Builder<>()
                                .setShareContent(posterBg)
                                .setColumnNum(3)
                                .addItem(new TitleWithIconModel("分享给微信好友", R.drawable.icon_share_wechat_person),
                                        new TitleWithIconModel("分享到朋友圈", R.drawable.icon_share_wechat_moments_single_color),
                                        new TitleWithIconModel("保存到本地", R.drawable.icon_share_generate_poster))
                                .setColumnWidth(ScreenUtils.dp2px(80))
                                .setOnItemClickListener((view, position, model, list) -> {
                                    switch (position) {
                                        case 0:
                                            // 微信好友
                                            ShareParamsEntity.WechatMiniProgramShareContent wechatMiniProgramShareContent = new ShareParamsEntity.WechatMiniProgramShareContent();
                                            wechatMiniProgramShareContent.WxMiniProgramId = "YOUR_MINI_PROGRAM_ID";
                                            wechatMiniProgramShareContent.imageUrl = item.getImg();
                                            // The mini-program path carries the JSON of channel,
                                            // id and the sharer's uid as its data parameter; the
                                            // card image comes from the item's image URL rather
                                            // than from the poster.
                                            Map<String, Object> map = MapUtils.asMap(
                                                    ImmutablePair.of("channel", 1),
                                                    ImmutablePair.of("id", item.getId()),
                                                    ImmutablePair.of("from_uid", AccountUtils.getUid()));
                                            wechatMiniProgramShareContent.WxMiniProgramPath
                                                    = "pages/common/common?page=live/playBack&data=" + GsonUtils.getInstance().toJson(map);
                                            wechatMiniProgramShareContent.title = item.getShareTitle();
                                            wechatMiniProgramShareContent.doShare();

                                            // Every branch logs the same action with its own
                                            // channel number and a null target, right after
                                            // doShare returns.
                                            LivePlaybackLogUtils.actionLog("live_home_page_Forward_to_share_way",
                                                    MapUtils.asMap(ImmutablePair.of("id", item.getId()),
                                                            ImmutablePair.of("channel", 1)), null);
                                            break;
                                        case 1:
                                            // 微信朋友圈
                                            ShareParamsEntity.WechatMomentsShareContent wechatMomentsShareContent = new ShareParamsEntity.WechatMomentsShareContent();
                                            // The Moments and save branches both pass the poster
                                            // as a JPEG base64 data URI built by bitmapToString.
                                            wechatMomentsShareContent.imageContent = "data:image/jpeg;base64," + ImageUtils.bitmapToString(posterBg);
                                            wechatMomentsShareContent.title = item.getTitle();
                                            wechatMomentsShareContent.doShare();

                                            LivePlaybackLogUtils.actionLog("live_home_page_Forward_to_share_way",
                                                    MapUtils.asMap(ImmutablePair.of("id", item.getId()),
                                                            ImmutablePair.of("channel", 2)), null);
                                            break;
                                        case 2:
                                            // 保存到本地
                                            ShareParamsEntity.SaveToLocalContent saveToLocalContent = new ShareParamsEntity.SaveToLocalContent();
                                            saveToLocalContent.imageContent = "data:image/jpeg;base64," + ImageUtils.bitmapToString(posterBg);
                                            saveToLocalContent.doShare();

                                            LivePlaybackLogUtils.actionLog("live_home_page_Forward_to_share_way",
                                                    MapUtils.asMap(ImmutablePair.of("id", item.getId()),
                                                            ImmutablePair.of("channel", 3)), null);
                                            break;
                                    }
                                })
                                .build()
                                .show(activity.getSupportFragmentManager());
                    }
                });
    }
}
