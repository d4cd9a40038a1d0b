// Stand-in for the maker's library splash screen: fills its views through the subclass hooks,
// then opens getNextActivityClass() after a short delay.
package com.elrara.libs.splashscreen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.libs.R$id;
import com.elrara.libs.R$layout;
import com.elrara.libs.common.BaseActivity;

public abstract class SplashScreenActivity extends BaseActivity {

    private static final long DELAY_MILLIS = 1500;

    protected abstract void setupLogo(ImageView iv);

    protected abstract void setupFirstLogo(ImageView iv);

    protected abstract void setupAppName(TextView tv);

    protected abstract void setupSlogan(TextView tv);

    protected abstract void setupBackground(RelativeLayout rl);

    protected abstract Class<?> getNextActivityClass();

    protected abstract String getAppId();

    protected abstract String getChannel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_splash);
        setupBackground((RelativeLayout) findViewById(R$id.splash_default_layout));
        setupFirstLogo((ImageView) findViewById(R$id.splash_first_logo));
        setupLogo((ImageView) findViewById(R$id.splash_logo_imageview));
        setupAppName((TextView) findViewById(R$id.splash_app_name_textview));
        setupSlogan((TextView) findViewById(R$id.splash_slogan_textview));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isPageDestroyed() && !isFinishing()) {
                    startActivity(new Intent(SplashScreenActivity.this, getNextActivityClass()));
                    finish();
                }
            }
        }, DELAY_MILLIS);
    }
}
