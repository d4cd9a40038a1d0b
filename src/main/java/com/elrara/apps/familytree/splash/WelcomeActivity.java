/*
 * The app's splash screen. It fills SplashScreenActivity's hooks with logo, name, slogan, white
 * background, app id "1002" and channel "1", and names CalcFamilyActivity as the next screen.
 * Between onCreate and onDestroy it is registered as the FamilyConfig listener, and on create it
 * records an activation time.
 */
package com.elrara.apps.familytree.splash;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.familytree.relation2.FamilyConfig;
import com.elrara.apps.familytree.relation2.RelationListener;
import com.elrara.apps.familytree.main.CalcFamilyActivity;
import com.elrara.apps.familytree.push.PushActivationStore;
import com.elrara.libs.splashscreen.SplashScreenActivity;

public class WelcomeActivity extends SplashScreenActivity implements RelationListener
{
    @Override
    protected void setupLogo(ImageView iv)
    {
        iv.setImageResource(2130837535);
    }

    /**
     * The first-logo view is left unchanged.
     */
    @Override
    protected void setupFirstLogo(ImageView iv)
    {
    }

    @Override
    protected void setupAppName(TextView tv)
    {
        tv.setText(2131296256);
        tv.setTextColor(getResources().getColor(2131165203));
        // getDimension returns pixels, so the pixel unit keeps the size from being scaled a second
        // time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131230732));
    }

    @Override
    protected void setupSlogan(TextView tv) {
        // Same colour and size resources as the app name, so both lines match.
        tv.setText(2131296276);
        tv.setTextColor(getResources().getColor(2131165203));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131230732));
    }

    @Override
    protected Class<?> getNextActivityClass()
    {
        return CalcFamilyActivity.class;
    }

    @Override
    protected void setupBackground(RelativeLayout rl)
    {
        rl.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected String getAppId() {
        return "1002";
    }

    @Override
    protected String getChannel() {
        return "1";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered after super.onCreate, and removed in onDestroy before super.onDestroy.
        FamilyConfig.getInstance().setListener(this);

        // The same activation store that PushNotifier writes when it shows its default
        // notification.
        PushActivationStore.saveLastActivateTime(getApplicationContext(), System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        // The config is app-wide; once the splash is gone it must not keep this activity.
        FamilyConfig.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onConfigLoaded() {
        // The splash hands over on its own timer; nothing here waits for the relation table.
    }
}
