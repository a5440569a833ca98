/*
 * The entry screen: it offers log-in and account creation, and forwards to WMAListActivity
 * whenever an effective account is stored. With no account and the "displaySplash" extra true or
 * absent, onCreate overlays a splash, holds it for 2000 ms and fades it out over 1000 ms. The
 * displaySplash field carries the splash decision from onCreate to onResume, which passes it on as
 * the extra and then clears it. So only the first forward from an already signed-in start asks for
 * a splash.
 */
package com.velderia.msi.wma;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.model.accounts.AccountsRepository;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Stays true only when an account already existed at onCreate, so WMAListActivity shows the
     * splash instead. Example: launch signed in → true is forwarded once → later resumes forward
     * false.
     */
    private boolean displaySplash = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        displaySplash = getIntent().getBooleanExtra("displaySplash", true);
        // The splash is shown here only when no account exists. The field is cleared so a later
        // forward after log-in asks for no second splash.
        if (AccountsRepository.getEffectiveAccount(this) == null && displaySplash) {
            displaySplash = false;
            ViewGroup rootView = (ViewGroup) getWindow().getDecorView().getRootView();

            //Overlay the splash image, keep it for a moment and then fade it out
            ImageView splashImage = new ImageView(this);
            splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
            splashImage.setImageDrawable(getDrawable(R.drawable.splash));
            rootView.addView(splashImage);
            // The alpha is already 1, so this step just keeps the image fully visible for 2000 ms
            // before the fade.
            ValueAnimator fadeIn = ObjectAnimator.ofFloat(splashImage, "alpha", 1f);
            fadeIn.setDuration(2000);
            ValueAnimator fadeOut = ObjectAnimator.ofFloat(splashImage, "alpha", 0f);
            fadeOut.setDuration(1000);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(fadeIn, fadeOut);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding the image leaves the buttons below it visible.
                    splashImage.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (AccountsRepository.getEffectiveAccount(this) != null) {
            Intent showWMAListActivity = new Intent(this, WMAListActivity.class);
            showWMAListActivity.putExtra("displaySplash", displaySplash);
            // Cleared before starting, so returning to this screen later forwards false.
            displaySplash = false;
            startActivity(showWMAListActivity);
        }
    }

    @OnClick(R.id.log_in)
    public void logInClicked() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @OnClick(R.id.create_account)
    public void createAccountClicked() {
        // Records this class as the screen the account creation flow returns to.
        AccountsRepository.accountCreationReturnClass = getClass();
        startActivity(new Intent(this, AccountCreation1Activity.class));
    }
}
