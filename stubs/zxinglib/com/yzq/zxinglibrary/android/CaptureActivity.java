// Stand-in for yzq zxinglibrary (com.yzq.zxinglibrary), the QR scanner, which no registry serves.
// There is no camera here: the screen shows the scan frame in the configured colour and a field where the code's
// text is typed; confirming (or handleDecode) returns it as the result extra "codedContent".
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {
    private EditText contentInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        if (config == null) config = new ZxingConfig();
        float density = getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        FrameLayout frame = new FrameLayout(this);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (2 * density), config.getFrameLineColor() != 0
                ? ContextCompat.getColor(this, config.getFrameLineColor()) : 0xFF00FF00);
        frame.setBackground(border);
        int side = (int) (240 * density);
        root.addView(frame, new LinearLayout.LayoutParams(side, side));

        contentInput = new EditText(this);
        contentInput.setSingleLine(true);
        root.addView(contentInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String content = contentInput.getText().toString();
            if (!TextUtils.isEmpty(content)) handleDecode(content);
        });
        root.addView(confirm);
        setContentView(root);
    }

    /** Returns the decoded text to the caller and closes. */
    public void handleDecode(String content) {
        setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, content));
        finish();
    }
}
