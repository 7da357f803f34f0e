/*
 * Splash screen that shows a loading GIF while KaipingFactory loads an ad into the ad container.
 * When the ad closes or fails, navigateToMainIfNeeded closes this screen and goes on to
 * MainActivity only for type 0. onStop sets a flag that onResume reads to leave the screen the
 * same way.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivitySplashBinding;
import com.syderia.camera.util.KaipingFactory;

/**
 * 开屏广告
 */
public class DoubleSplashActivity extends BaseActivity<ActivitySplashBinding> {
    private KaipingFactory kaipingFactory;
    private boolean mForceGoMain;

    public static void start(Context context, int fromType) {
        Intent intent = new Intent(context, DoubleSplashActivity.class);
        intent.putExtra("type", fromType);
        // FLAG_ACTIVITY_NEW_TASK lets this screen be started from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initContentView() {
        Glide.with(this).asGif().load(R.drawable.splash_loadding).into(viewBinding.loading);
        init();
    }

    public final void navigateToMainIfNeeded() {
        // Type 0, the default when no extra is set, goes on to MainActivity; any other type only
        // closes this screen.
        if (getIntent().getIntExtra("type", 0) == 0) {
            MainActivity.start(this);
        }
        finish();
    }

    @Override
    public ActivitySplashBinding initViewBinding() {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this));
    }

    public void init() {
        kaipingFactory = new KaipingFactory(this, viewBinding.flAd, new KaipingFactory.KaipingAdCallBack() {
            @Override
            public void onAdClosed() {
                navigateToMainIfNeeded();
            }

            @Override
            public void onAdReady() {
                // A ready ad only hides the loading GIF; the screen waits for onAdClosed or
                // onAdFailed before leaving.
                viewBinding.loading.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailed() {
                navigateToMainIfNeeded();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (kaipingFactory != null) {
            kaipingFactory.destroy();
        }
    }

    @Override
    public void onResume() {
        // Once the screen has been stopped, coming back leaves it as a closed ad does instead of
        // showing the ad again: type 0 goes on to MainActivity.
        if (mForceGoMain) {
            navigateToMainIfNeeded();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flag is set at the first stop and never cleared, so every later resume leaves the
        // screen.
        mForceGoMain = true;
    }


}
