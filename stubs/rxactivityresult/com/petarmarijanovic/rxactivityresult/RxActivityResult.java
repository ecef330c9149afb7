// Stand-in for RxActivityResult (com.petarmarijanovic.rxactivityresult), which no registry serves.
// start(intent) adds a headless fragment to the activity (a FragmentActivity) that starts the intent for a result,
// emits that result and removes itself.
package com.petarmarijanovic.rxactivityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class RxActivityResult {
    private final Activity activity;

    public RxActivityResult(Activity activity) {
        this.activity = activity;
    }

    public Single<ActivityResult> start(Intent intent) {
        return Single.create(emitter -> {
            if (!(activity instanceof FragmentActivity)) {
                emitter.onError(new IllegalArgumentException("RxActivityResult needs a FragmentActivity"));
                return;
            }
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            ResultFragment fragment = new ResultFragment();
            fragment.intent = intent;
            fragment.emitter = emitter;
            emitter.setCancellable(() -> runOnMain(() -> {
                if (fragment.isAdded()) fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }));
            runOnMain(() -> fragmentManager.beginTransaction()
                    .add(fragment, ResultFragment.class.getName() + fragment.hashCode())
                    .commitAllowingStateLoss());
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Starts its intent once created and emits the result it gets back. */
    public static final class ResultFragment extends Fragment {
        private static final int REQUEST_CODE = 1120;

        Intent intent;
        SingleEmitter<ActivityResult> emitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null || emitter == null) {
                // Re-created by the system without a request: nothing to start.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) return;
            SingleEmitter<ActivityResult> e = emitter;
            emitter = null;
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (e != null) e.onSuccess(new ActivityResult(resultCode, data));
        }
    }
}
