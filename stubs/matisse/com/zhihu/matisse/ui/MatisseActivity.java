// Stand-in for Matisse (com.zhihu.matisse), the image picker, which no registry serves.
// A plain picker: lists the images of the MediaStore that match the chosen mime types, lets the user tick up to
// maxSelectable of them (or take a photo when capture is on) and returns the chosen uris.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows a single list of rows with no albums, grid or preview, unlike the library's picker.
 */
public class MatisseActivity extends Activity {
    /** Result extra: ArrayList of the chosen content uris. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private static final int REQUEST_CODE_CAPTURE = 24;
    private static final String STATE_CAPTURE_URI = "captureUri";

    private final List<Uri> images = new ArrayList<>();
    private final Set<Uri> selected = new LinkedHashSet<>();
    private SelectionSpec spec;
    private Button applyButton;
    private Uri captureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        if (spec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) setRequestedOrientation(spec.orientation);
        if (savedInstanceState != null) captureUri = savedInstanceState.getParcelable(STATE_CAPTURE_URI);

        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        if (spec.capture && spec.captureStrategy != null) {
            Button captureButton = new Button(this);
            captureButton.setText("拍照");
            captureButton.setOnClickListener(v -> capture());
            bar.addView(captureButton);
        }
        applyButton = new Button(this);
        applyButton.setOnClickListener(v -> returnResult(new ArrayList<>(selected)));
        bar.addView(applyButton);
        root.addView(bar);

        ListView list = new ListView(this);
        list.setAdapter(new ImageAdapter());
        list.setOnItemClickListener((parent, view, position, id) -> {
            Uri uri = images.get(position);
            // A tap past maxSelectable is silently ignored, whereas the library tells the user
            // about the limit.
            if (!selected.remove(uri) && selected.size() < spec.maxSelectable) selected.add(uri);
            ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            updateApplyButton();
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateApplyButton();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAPTURE_URI, captureUri);
    }

    private void loadImages() {
        List<String> mimeNames = new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        for (MimeType type : spec.mimeTypes) {
            selection.append(selection.length() == 0 ? "" : ",").append('?');
            mimeNames.add(type.getMimeTypeName());
        }
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(collection,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.MIME_TYPE + " IN (" + selection + ")",
                mimeNames.toArray(new String[0]),
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(0))));
            }
        }
    }

    private void updateApplyButton() {
        // Countable mode only adds the count to this button, while the library numbers the ticked
        // thumbnails themselves.
        applyButton.setText(spec.countable ? "确定(" + selected.size() + "/" + spec.maxSelectable + ")" : "确定");
        applyButton.setEnabled(!selected.isEmpty());
    }

    private void capture() {
        File dir = spec.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = getFilesDir();
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        captureUri = FileProvider.getUriForFile(this, spec.captureStrategy.authority, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && captureUri != null) {
            List<Uri> result = new ArrayList<>();
            result.add(captureUri);
            returnResult(result);
        }
    }

    private void returnResult(List<Uri> uris) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(uris)));
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Uri getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = (int) (96 * getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(MatisseActivity.this);
                ImageView thumbnail = new ImageView(MatisseActivity.this);
                row.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(MatisseActivity.this);
                row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                CheckBox check = new CheckBox(MatisseActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                row.addView(check);
            }
            Uri uri = images.get(position);
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (size * spec.thumbnailScale),
                        (ImageView) row.getChildAt(0), uri);
            }
            ((TextView) row.getChildAt(1)).setText(uri.getLastPathSegment());
            ((CheckBox) row.getChildAt(2)).setChecked(selected.contains(uri));
            return row;
        }
    }
}
