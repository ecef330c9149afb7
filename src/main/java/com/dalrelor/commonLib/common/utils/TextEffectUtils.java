/*
 * Builds styled text for a TextView by appending segments to one SpannableStringBuilder and
 * attaching spans to them, with every add call returning the same instance for chaining. Each
 * non-empty append records its text in lastString, and addEffect styles exactly the last
 * lastString.length() characters of the builder, so an effect targets the segment appended just
 * before it. Images and margins are appended as placeholder text covered by a ReplacementSpan
 * subclass that draws a picture or reserves blank width instead of the letters. into hands the
 * builder to a TextView and, if any of the nested ClickableSpan instances are present, installs a
 * movement method that turns a short press on a span into a click.
 */
package com.dalrelor.commonLib.common.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.dalrelor.commonLib.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * <pre>
 * desc   :支持文本和图片的StringBuilder工具
 *      支持链式编程
 *      Support text and image StringBuilder tool.
 * </pre>
 */
@SuppressWarnings({"SameParameterValue", "unused"})
public class TextEffectUtils {
	// Holds all appended text and spans. get() returns this same object, and
	// from(SpannableStringBuilder) adopts the caller's builder by assignment, so outside edits and
	// this chain share state.
	private final SpannableStringBuilder builder;
	// Only its length is read, to locate the range addEffect styles. It stays null after from()
	// until the first append; TextUtils.isEmpty treats null as empty, so addEffect is a no-op
	// until then.
	private CharSequence lastString;

	// Source-retention lint check only. At run time an unlisted value reaches the default branch
	// of add(Drawable, ...) and the image keeps its intrinsic size.
	@IntDef({SCALE_TYPE_NONE, SCALE_TYPE_SQUARE, SCALE_TYPE_FIT_WIDTH, SCALE_TYPE_FIT_HEIGHT})
	@Retention(RetentionPolicy.SOURCE)
	public @interface ScaleType {
	}

	/**
	 * 图片大小不变
	 */
	public static final int SCALE_TYPE_NONE = 0;
	/**
	 * 图片大小缩放width=height
	 */
	public static final int SCALE_TYPE_SQUARE = 1;
	/**
	 * 图片宽度缩小到规定值，高度按比例缩放
	 */
	public static final int SCALE_TYPE_FIT_WIDTH = 2;
	/**
	 * 图片高度缩小到规定值，宽度按比例缩放
	 */
	public static final int SCALE_TYPE_FIT_HEIGHT = 3;

	private TextEffectUtils() {
		builder = new SpannableStringBuilder();
	}

	// A null start string becomes empty, so lastString and the builder are never null here. A
	// non-empty start string counts as the last segment, so an immediate addEffect styles it.
	private TextEffectUtils(CharSequence string) {
		if (string == null) {
			lastString = "";
		} else {
			lastString = string;
		}
		builder = new SpannableStringBuilder(lastString);
	}

	private TextEffectUtils(SpannableStringBuilder spannableString) {
		this.builder = spannableString;
		// The whole adopted content counts as the last segment, so addEffect right after
		// from(builder) spans all of it.
		lastString = spannableString.toString();
	}

	public static TextEffectUtils from() {
		return new TextEffectUtils();
	}

	public static TextEffectUtils from(CharSequence string) {
		return new TextEffectUtils(string);
	}

	public static TextEffectUtils from(SpannableStringBuilder spannableString) {
		return new TextEffectUtils(spannableString);
	}

	//*****************************************TEXT*****************************************

	/**
	 * 添加字符串
	 *
	 * @param string 字符串
	 */
	public TextEffectUtils add(CharSequence string) {
		return append(string);
	}

	/**
	 * 添加字符串
	 *
	 * @param spannableString 字符串
	 */
	public TextEffectUtils add(SpannableStringBuilder spannableString) {
		return append(spannableString);
	}

	/**
	 * 添加字符串并着色
	 *
	 * @param string 字符
	 * @param color  蓝色 -16776961
	 */
	public TextEffectUtils add(CharSequence string, @ColorInt int color) {
		return append(string, new ForegroundColorSpan(color));
	}

	/**
	 * 添加字符串并着色
	 *
	 * @param string 字符
	 * @param color  #4a4a4a
	 */
	public TextEffectUtils add(CharSequence string, String color) {
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
		// anything is appended.
		return add(string, Color.parseColor(color));
	}

	/**
	 * 添加字符串并着色、下划线、点击事件
	 *
	 * @param string   字符
	 * @param listener 响应
	 */
	public TextEffectUtils add(CharSequence string, View.OnClickListener listener) {
		return add(string, listener, ClickableSpan.DEFAULT_COLOR);
	}

	/**
	 * 添加字符串并着色、下划线、点击事件
	 *
	 * @param string   字符
	 * @param listener 响应
	 * @param color    蓝色 -16776961
	 */
	public TextEffectUtils add(CharSequence string, View.OnClickListener listener, @ColorInt int color) {
		return add(string, listener, color, ClickableSpan.DEFAULT_SHOW_UNDERLINE);
	}

	/**
	 * 添加字符串并着色、下划线、点击事件
	 *
	 * @param string        字符
	 * @param listener      响应
	 * @param showUnderline 是否显示下划线
	 */
	public TextEffectUtils add(CharSequence string, View.OnClickListener listener, boolean showUnderline) {
		return add(string, listener, ClickableSpan.DEFAULT_COLOR, showUnderline);
	}

	/**
	 * 添加字符串并着色、下划线、点击事件
	 *
	 * @param string   字符
	 * @param listener 响应
	 * @param color    蓝色 -16776961
	 */
	public TextEffectUtils add(CharSequence string, View.OnClickListener listener, @ColorInt int color, boolean showUnderline) {
		return append(string, new ClickableSpan(listener, color, showUnderline));
	}

	/**
	 * 添加字符串并设置 {@link Effect}
	 * 1. 粗体
	 * 2. 斜体
	 * 3. 粗体斜体
	 * 4. 下划线
	 * 5. 删除线
	 *
	 * @param string 字符串
	 * @param effect 效果类型
	 */
	public TextEffectUtils add(CharSequence string, Effect effect) {
		return append(string, CharacterStyle.wrap(effect.style));
	}

	/**
	 * 添加字符串并设置大小
	 *
	 * @param string 字符串
	 * @param size   绝对字体大小
	 * @param dip    大小是否为 dip
	 */
	public TextEffectUtils add(CharSequence string, @IntRange(from = 0) int size, boolean dip) {
		return append(string, new AbsoluteSizeSpan(size, dip));
	}

	/**
	 * 添加字符串并设置大小，使用默认的 {@link Size}，可通过 dimen 资源更改，具体参看对应 {@link Size}
	 *
	 * @param string 字符串
	 * @param size   系统通用字体大小
	 */
	public TextEffectUtils add(CharSequence string, Size size) {
		// dip is false, so AbsoluteSizeSpan treats size.size as pixels, the value already resolved
		// from the dimen resource.
		return append(string, new AbsoluteSizeSpan(size.size, false));
	}

	//*****************************************IMAGE*****************************************

	/**
	 * 添加图片
	 */
	public TextEffectUtils add(@DrawableRes int res) {
		// The -1 size is never used: SCALE_TYPE_NONE takes the intrinsic size, and dp is false, so
		// no conversion runs on it.
		return add(res, -1, SCALE_TYPE_NONE, false);
	}

	/**
	 * 添加图片，按正方形缩放
	 */
	public TextEffectUtils add(@DrawableRes int res, @IntRange(from = 0) int size) {
		return add(res, size, SCALE_TYPE_SQUARE);
	}

	/**
	 * 添加图片，按正方形缩放
	 */
	public TextEffectUtils add(@DrawableRes int res, @IntRange(from = 0) int size, boolean dp) {
		return add(res, size, SCALE_TYPE_SQUARE, dp);
	}

	/**
	 * 添加图片并设置大小、缩放类型
	 * 1. {@link #SCALE_TYPE_NONE}
	 * 2. {@link #SCALE_TYPE_SQUARE}
	 * 3. {@link #SCALE_TYPE_FIT_WIDTH}
	 * 4. {@link #SCALE_TYPE_FIT_HEIGHT}
	 */
	public TextEffectUtils add(@DrawableRes int res, @IntRange(from = 0) int size, @ScaleType int scaleType) {
		// The three-argument overloads default dp to true, so size is taken as dp and converted;
		// the two-argument square overloads also end here.
		return add(res, size, scaleType, true);
	}

	/**
	 * 添加图片，按正方形缩放
	 */
	public TextEffectUtils add(Drawable in, @IntRange(from = 0) int size) {
		return add(in, size, SCALE_TYPE_SQUARE);
	}

	/**
	 * 添加图片，按正方形缩放
	 */
	public TextEffectUtils add(Drawable in, @IntRange(from = 0) int size, boolean dp) {
		return add(in, size, SCALE_TYPE_SQUARE, dp);
	}

	/**
	 * 添加图片并设置大小、缩放类型
	 * 1. {@link #SCALE_TYPE_NONE}
	 * 2. {@link #SCALE_TYPE_SQUARE}
	 * 3. {@link #SCALE_TYPE_FIT_WIDTH}
	 * 4. {@link #SCALE_TYPE_FIT_HEIGHT}
	 */
	public TextEffectUtils add(Drawable in, @IntRange(from = 0) int size, @ScaleType int scaleType) {
		return add(in, size, scaleType, true);
	}

	/**
	 * 添加图片并设置大小、缩放类型
	 * 1. {@link #SCALE_TYPE_NONE}
	 * 2. {@link #SCALE_TYPE_SQUARE}
	 * 3. {@link #SCALE_TYPE_FIT_WIDTH}
	 * 4. {@link #SCALE_TYPE_FIT_HEIGHT}
	 *
	 * @param res 图片
	 * @param dp  数值是否要转换为dp
	 */
	public TextEffectUtils add(@DrawableRes int res, @IntRange(from = 0) int size, @ScaleType int scaleType, boolean dp) {
		// If ResUtils yields null, the Drawable overload returns without appending anything.
		return add(ResUtils.getDrawable(res), size, scaleType, dp);
	}

	/**
	 * 添加图片并设置大小、缩放类型
	 * 1. {@link #SCALE_TYPE_NONE}
	 * 2. {@link #SCALE_TYPE_SQUARE}
	 * 3. {@link #SCALE_TYPE_FIT_WIDTH}
	 * 4. {@link #SCALE_TYPE_FIT_HEIGHT}
	 *
	 * @param in  图片
	 * @param dp  数值是否要转换为dp
	 */
	public TextEffectUtils add(Drawable in, @IntRange(from = 0) int size, @ScaleType int scaleType, boolean dp) {
		// A null drawable leaves both the builder and lastString unchanged, so a following
		// addEffect still targets the previous segment.
		if (in == null) {
			return this;
		}
		if (dp) {
			size = ScreenUtils.dp2px(size);
		}
		final int width, height;
		switch (scaleType) {
			case SCALE_TYPE_SQUARE:
				width = height = size;
				break;
			case SCALE_TYPE_FIT_WIDTH:
				// width 按规定值
				// height 按比例
				width = size;
				// Float division keeps the aspect ratio before truncation: intrinsic 200x100 with
				// size 60 gives height (100 / 200) * 60 = 30. A drawable without an intrinsic size
				// reports -1 for width and height.
				height = (int) ((float) in.getIntrinsicHeight() / in.getIntrinsicWidth() * width);
				break;
			case SCALE_TYPE_FIT_HEIGHT:
				// height 按规定值
				// width 按比例
				height = size;
				// Mirror of the width case: intrinsic 200x100 with size 50 gives width (200 / 100)
				// * 50 = 100.
				width = (int) ((float) in.getIntrinsicWidth() / in.getIntrinsicHeight() * height);
				break;
			case SCALE_TYPE_NONE:
			default:
				width = in.getIntrinsicWidth();
				height = in.getIntrinsicHeight();
				break;
		}
		// Bounds start at the origin, which CenterImageSpan relies on when it uses bounds.right as
		// width and bounds.bottom as height. The three-character placeholder appended next becomes
		// lastString, so a later addEffect covers the image's range.
		in.setBounds(0, 0, width, height);
		// 占位文本，显示时由 CenterImageSpan 绘制的图片替代
		return append("img", new CenterImageSpan(in));
	}

	//*****************************************BLANK*****************************************

	/**
	 * 添加换行
	 */
	public TextEffectUtils addNewLine() {
		return addNewLine(1);
	}

	/**
	 * 添加换行
	 */
	public TextEffectUtils addNewLine(@IntRange(from = 1) int line) {
		// Builds line newline characters. A count of zero or less yields an empty string, which
		// append ignores.
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < line; i++) {
			builder.append("\n");
		}
		append(builder);
		return this;
	}

	/**
	 * 添加空格
	 */
	public TextEffectUtils addSpace() {
		return addSpace(1);
	}

	/**
	 * 添加空格
	 */
	public TextEffectUtils addSpace(@IntRange(from = 1) int number) {
		// The format pads one space character to a field of the given width, so number 3 produces
		// three spaces.
		append(String.format(Locale.CHINESE, "%" + number + "c", ' '));
		return this;
	}

	/**
	 * 添加margin
	 *
	 * @param margin 单位 dp
	 */
	public TextEffectUtils addMargin(float margin) {
		return addMargin(margin, true);
	}

	/**
	 * 添加margin
	 *
	 * @param dp 是否需要转换为dp
	 */
	public TextEffectUtils addMargin(float margin, boolean dp) {
		// The six placeholder characters are never drawn, because MarginSpan replaces them with
		// blank width. With dp false the float is truncated, so 4.7 becomes 4 pixels.
		return append("margin", new MarginSpan(dp ? ScreenUtils.dp2px(margin) : (int) margin));
	}

	//*****************************************END*****************************************

	/**
	 * 合并
	 */
	public void into(TextView textView) {
		// getSpans filters by the nested ClickableSpan class, so only spans created by this
		// class's listener overloads switch on click handling. Other ClickableSpan subclasses
		// already in the text do not.
		boolean hasClickable = builder.getSpans(0, builder.length(), ClickableSpan.class).length != 0;
		setTextViewMovementMethod(textView, hasClickable);
		textView.setText(builder);
	}
	
	/**
	 * Set if the {@link TextView} supports a different movement method than the default.
	 *
	 * @param hasClickable It use LinkMovementClickMethod if {@code hasClickable == true}
	 *                     else using {@link TextView#getDefaultMovementMethod()}.
	 */
	public static void setTextViewMovementMethod(final TextView textView, final boolean hasClickable) {
		// The link method is one shared instance, so every TextView passed here shares its
		// lastClickTime.
		if (hasClickable) {
			textView.setMovementMethod(LinkMovementClickMethod.getInstance());
		} else {
			try {
				// Without clickable spans, the view's own default is restored by calling
				// getDefaultMovementMethod through reflection. The search starts at the runtime
				// class, so a subclass override is found before TextView's.
				Method getDefaultMovementMethodMethod = getDefaultMovementMethod(textView.getClass());
				if (getDefaultMovementMethodMethod != null) {
					getDefaultMovementMethodMethod.setAccessible(true);
					MovementMethod oldMM = (MovementMethod) getDefaultMovementMethodMethod.invoke(textView);
					textView.setMovementMethod(oldMM);
					// Accessibility is reset after the call. Any reflection failure is printed and
					// leaves the current movement method in place.
					getDefaultMovementMethodMethod.setAccessible(false);
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	/**
	 * Get the default movement method method in class of {@code tvClass}.
	 *
	 * @param tvClass The class of {@link TextView}.
	 * @return If method not found, return {@code null}.
	 */
	private static Method getDefaultMovementMethod(final Class<?> tvClass) {
		if (tvClass == null) {
			return null;
		}
		// getDeclaredMethods covers every method of this exact class but none inherited, hence the
		// climb through superclasses. The search ends with null once getSuperclass goes past
		// Object.
		for (Method m : tvClass.getDeclaredMethods()) {
			if ("getDefaultMovementMethod".equals(m.getName()) && m.getParameterTypes().length == 0) {
				return m;
			}
		}
		return getDefaultMovementMethod(tvClass.getSuperclass());
	}

	/**
	 * 获取{@link SpannableStringBuilder}后自行根据{@link Spannable}接口写入
	 *
	 * @return SpannableStringBuilder
	 */
	public SpannableStringBuilder get() {
		// Returns the live builder, not a copy, so later add calls keep changing the object the
		// caller holds.
		return builder;
	}

	//*****************************************ADD EFFECT*****************************************

	/**
	 * 给上一条字符串设置 {@link CharacterStyle}
	 */
	public TextEffectUtils addEffect(@NonNull CharacterStyle spans) {
		if (TextUtils.isEmpty(lastString)) {
			return this;
		}

		// Example: builder text "Hello World" (11 chars) after appending "World" (5 chars) gives
		// start 6, so the span covers "World". SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later
		// outside the span.
		int start = builder.length() - lastString.length();
		builder.setSpan(spans, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	/**
	 * 给上一条字符串设置 {@link Effect}
	 */
	public TextEffectUtils addEffect(Effect effect) {
		if (TextUtils.isEmpty(lastString)) {
			return this;
		}

		int start = builder.length() - lastString.length();
		builder.setSpan(CharacterStyle.wrap(effect.style), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	/**
	 * 给上一条字符串设置颜色
	 */
	public TextEffectUtils addEffect(@ColorInt int color) {
		return addEffect(new ForegroundColorSpan(color));
	}

	/**
	 * 给上一条字符串设大小
	 */
	public TextEffectUtils addEffect(Size size) {
		return addEffect(new AbsoluteSizeSpan(size.size, false));
	}

	/**
	 * 给上一条字符串设置点击事件
	 */
	public TextEffectUtils addEffect(View.OnClickListener listener) {
		// Uses the default color and underline. A null listener is allowed, and onClick then does
		// nothing.
		return addEffect(new ClickableSpan(listener, ClickableSpan.DEFAULT_COLOR, ClickableSpan.DEFAULT_SHOW_UNDERLINE));
	}

	/**
	 * 给上一条字符串中部平齐
	 */
	public TextEffectUtils centerVertical() {
		// The last segment's drawing is replaced by a baseline-shifted copy; see
		// VerticalCenterSpan.draw.
		return addEffect(new VerticalCenterSpan());
	}

	//*****************************************桥梁*****************************************

	private TextEffectUtils append(CharSequence string) {
		// Null or empty strings are skipped without touching lastString, so an effect added next
		// still targets the previous segment.
		if (TextUtils.isEmpty(string)) {
			return this;
		}
		this.lastString = string;
		builder.append(lastString);
		return this;
	}

	private TextEffectUtils append(SpannableStringBuilder stringBuilder) {
		// Requires a non-null argument, and an empty one is ignored. SpannableStringBuilder.append
		// copies the argument's spans along with its text.
		if (stringBuilder.length() == 0) {
			return this;
		}
		// Storing the plain text is enough, since only its length is read later.
		this.lastString = stringBuilder.toString();
		builder.append(stringBuilder);
		return this;
	}

	private TextEffectUtils append(CharSequence string, CharacterStyle style) {
		if (TextUtils.isEmpty(string)) {
			return this;
		}
		// append sets lastString to this string first, so addEffect spans exactly the characters
		// just added.
		append(string).addEffect(style);
		return this;
	}

	private static class ClickableSpan extends android.text.style.ClickableSpan {
		static final int DEFAULT_COLOR = 0xFF00FFFF;
		static final boolean DEFAULT_SHOW_UNDERLINE = true;
		View.OnClickListener onClickListener;
		int color;
		boolean showUnderline;

		ClickableSpan(View.OnClickListener l, int color, boolean showUnderline) {
			onClickListener = l;
			this.color = color;
			this.showUnderline = showUnderline;
		}


		@Override
		public void onClick(View widget) {
			if (onClickListener != null) {
				onClickListener.onClick(widget);
			}
		}

		/**
		 * Sets color and underline directly without calling super, so the TextView's link color is
		 * not applied and the span's own fields decide.
		 */
		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(color);
			ds.setUnderlineText(showUnderline);
		}
	}

	private static class LinkMovementClickMethod extends LinkMovementMethod {
		/**
		 * Longest gap in milliseconds between the recorded press and the release for the release
		 * to count as a click.
		 */
		private final static long CLICK_DELAY = 500L;
		private static LinkMovementClickMethod sInstance;
		private long lastClickTime;

		@Override
		public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
			int action = event.getAction();

			if (action == MotionEvent.ACTION_UP ||
					action == MotionEvent.ACTION_DOWN) {
				int x = (int) event.getX();
				int y = (int) event.getY();

				// Converts the touch point from view coordinates to layout coordinates: remove the
				// padding, then add the scroll offset.
				x -= widget.getTotalPaddingLeft();
				y -= widget.getTotalPaddingTop();

				x += widget.getScrollX();
				y += widget.getScrollY();

				Layout layout = widget.getLayout();
				int line = layout.getLineForVertical(y);
				// Character offset nearest x on that line. Spans touching this offset are looked
				// up next.
				int off = layout.getOffsetForHorizontal(line, x);

				ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
				if (links.length != 0) {
					if (action == MotionEvent.ACTION_UP) {
						// Clicks only when released within 500 ms of the last press: a press at
						// t=1000 with release at t=1300 fires, while release at t=1600 does not. A
						// long press only selects.
						if ((System.currentTimeMillis() - lastClickTime) < CLICK_DELAY) {
							links[0].onClick(widget);
						}
					} else {
						// Highlights the span's range on press and records the press time for the
						// check on release.
						Selection.setSelection(buffer,
								buffer.getSpanStart(links[0]),
								buffer.getSpanEnd(links[0]));
						lastClickTime = System.currentTimeMillis();
					}
					// Consuming the event keeps LinkMovementMethod's own handling from also firing
					// the span. Touches that miss every span clear the highlight and fall through
					// to super.
					return true;
				} else {
					Selection.removeSelection(buffer);
				}
			}
			return super.onTouchEvent(widget, buffer, event);
		}

		/**
		 * Lazily creates one shared instance on the first call.
		 */
		public static LinkMovementClickMethod getInstance() {
			if (sInstance == null) {
				sInstance = new LinkMovementClickMethod();
			}
			return sInstance;
		}
	}

	/**
	 * 居中显示 {@link ImageSpan}
	 */
	public static class CenterImageSpan extends ImageSpan {

		public CenterImageSpan(Drawable d) {
			super(d);
		}

		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
			Rect rect = getDrawable().getBounds();
			if (fm != null) {
				Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
				int fontHeight = fmPaint.bottom - fmPaint.top;
				int drHeight = rect.bottom - rect.top;

				// Reshapes the line metrics so the line is as tall as the drawable. Example:
				// drawable height 40 and font top -30, bottom 10 give top = 20 - 10 = 10 and
				// bottom = 20 + 10 = 30, so ascent -30 and descent 10 span 40 pixels.
				int top = drHeight / 2 - fontHeight / 4;
				int bottom = drHeight / 2 + fontHeight / 4;

				fm.ascent = -bottom;
				fm.top = -bottom;
				fm.bottom = top;
				fm.descent = top;
			}
			// Width is bounds.right, which equals the drawable width because bounds start at x =
			// 0.
			return rect.right;
		}

		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
			Drawable b = getDrawable();
			canvas.save();
			// Centres the drawable in the line box: top 0, bottom 60 and drawable height 40 give
			// transY = (60 - 40) / 2 + 0 = 10. save and restore keep the translation from
			// affecting later drawing.
			int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
			canvas.translate(x, transY);
			b.draw(canvas);
			canvas.restore();
		}
	}

	/**
	 * 居中显示文字
	 */
	public static class VerticalCenterSpan extends ReplacementSpan {
		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
			// Only measures width. fm is left untouched, so the line keeps the font's own height.
			float width = paint.measureText(text.subSequence(start, end).toString());
			return (int) width;
		}

		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
			CharSequence charSequence = text.subSequence(start, end);
			Paint.FontMetricsInt fm = paint.getFontMetricsInt();
			// Distance between the text's centre (midpoint of y + ascent and y + descent) and the
			// line box's centre; subtracting it from the baseline centres the text. Example: y 50,
			// ascent -30, descent 10, top 0 and bottom 60 give 40 - 30 = 10, so the text is drawn
			// at baseline 40.
			float height = ((y + y + fm.ascent + fm.descent) / 2f) - ((top + bottom) / 2f);
			canvas.drawText(charSequence.toString(), x, y - height, paint);
		}
	}

	private static class MarginSpan extends ReplacementSpan {
		private final int margin;

		private MarginSpan(int margin) {
			this.margin = margin;
		}

		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
			// Reserves margin pixels of horizontal space. draw is empty, so the placeholder
			// characters stay invisible.
			return margin;
		}

		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

		}
	}

	/**
	 * {@link CharacterStyle} 组合
	 */
	public enum Effect {
		/**
		 * Each constant holds one shared span object. It is wrapped in a new span each time it
		 * is applied, so every range keeps its own style.
		 */
		BOLD(new StyleSpan(Typeface.BOLD)),
		ITALIC(new StyleSpan(Typeface.ITALIC)),
		BOLD_ITALIC(new StyleSpan(Typeface.BOLD_ITALIC)),
		UNDERLINE(new UnderlineSpan()),
		STRIKETHROUGH(new StrikethroughSpan());

		CharacterStyle style;

		Effect(CharacterStyle style) {
			this.style = style;
		}
	}

	/**
	 * 添加字符串并设置大小，具体大小
	 */
	public enum Size {
		/**
		 * Dimension values are read once, when the enum is first initialized, so later resource or
		 * configuration changes do not reach them.
		 */
		S(ResUtils.getDimension(R.dimen.text_size_s)),
		M(ResUtils.getDimension(R.dimen.text_size_m)),
		X(ResUtils.getDimension(R.dimen.text_size_x)),
		XX(ResUtils.getDimension(R.dimen.text_size_xx)),
		XXX(ResUtils.getDimension(R.dimen.text_size_xxx)),
		XXXX(ResUtils.getDimension(R.dimen.text_size_xxxx)),
		XXXXX(ResUtils.getDimension(R.dimen.text_size_xxxxx)),
		XXXXXX(ResUtils.getDimension(R.dimen.text_size_xxxxxx));

		int size;

		Size(float size) {
			// Truncates the float dimension, so 13.5 becomes 13; AbsoluteSizeSpan later reads it
			// as pixels.
			this.size = (int) size;
		}
	}
}
