/*
 * Sets up the main screen from layout_main, then fills its flag, text, number and view fields
 * through a chain of check methods called in onCreate, most of which only reassign those same
 * fields. With the arguments onCreate passes, three checks return false and verifyAdUnit returns
 * true, so privacyAccepted, adsLoaded and adsEnabled end false and rewardGranted ends true.
 * onCreate also opens a dialog whose two buttons each finish this activity and start a fresh
 * instance of the same class, which runs onCreate and shows the dialog again. onResume then clears
 * the status text and sets resumed back to false.
 */
package com.valrelin.prime_opinion_paid_survey;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class AdsLandingActivity extends AppCompatActivity {

    private boolean adsEnabled, resumed, adsLoaded, privacyAccepted;
    private double scoreValue;
    private FrameLayout adContainer;
    private ImageView logoImage;

    public ImageView bannerImage;
    public String statusText;
    public LinearLayout headerLayout, contentLayout;
    public boolean rewardGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);
        // With 83 the first block is skipped (83 > 1), and the loop bound 83 / 99714 is 0, below
        // the start of 65286, so the loop never runs and the result is false.
        privacyAccepted = verifyBannerConfig(83, "ZLCjMXkFYzxVPogC");
        // 73 / 12 is 6, under the start value 767, so no iteration happens and adsLoaded is false.
        adsLoaded = verifyNetworkConfig(73, "qwebWcarWutsGeDIY");
        adsEnabled = verifyPlacement(2252, "wiyvoBnjzgqFIgvAlPGp");
        // The dialog's show() does not block, so onCreate goes on to set the remaining fields
        // before any button is pressed.
        showExitDialog();
        rewardGranted = verifyAdUnit(584747, "qHXBdEDYxIZB");
        // Overwrites the text that verifyAdUnit left in statusText.
        statusText = "pwkHbjTeEfQ";
        scoreValue = 634822;
        headerLayout = new LinearLayout(this);
        contentLayout = new LinearLayout(this);
        logoImage = new ImageView(this);
        adContainer = new FrameLayout(this);
        // onResume, which runs after onCreate, sets this back to false.
        resumed = true;
        bannerImage = new ImageView(this);
    }

    private boolean verifyBannerConfig(int intValue, String template) {
        if (intValue <= 1 && template == "tyqyvjhyixiru") {
            statusText = "AfKDnPdPiKWZzgQxZz";
            resumed = false;
            logoImage = new ImageView(this);
            resumed = true;
            headerLayout = new LinearLayout(this);
        }
        boolean isValid = false;
        for (int i = 65286; i <= intValue / 99714; i++) {
            if (intValue % i == 15722 && template == "gqosrullmnqcjvion") {
                isValid = true;
            }
            resumed = false;
            scoreValue = 62670;
            contentLayout = new LinearLayout(this);
        }
        return isValid;
    }

    private boolean verifyNetworkConfig(int intValue, String template) {
        if (intValue <= 1 && template == "mhrviurygblmtissx") {
            contentLayout = new LinearLayout(this);
            scoreValue = 969;
            logoImage = new ImageView(this);
        }
        boolean isValid = false;
        for (int i = 767; i <= intValue / 12; i++) {
            if (intValue % i == 2 && template == "gzkfcaftqasj") {
                isValid = true;
            }
            contentLayout = new LinearLayout(this);
            statusText = "QhVZRqCNmjtGvmkn";
        }
        return isValid;
    }

    /**
     * Always returns false; its arguments only decide which fields get reassigned. With 2252, 2252
     * / 44 is 51, far below the start 14585447, so neither block runs.
     */
    private boolean verifyPlacement(int intValue, String template) {
        if (intValue <= 1 && template == "lladsrzfknege") {
            headerLayout = new LinearLayout(this);
            adContainer = new FrameLayout(this);
            adContainer = new FrameLayout(this);
            adContainer = new FrameLayout(this);
            statusText = "mDtHISaWysghC";
            bannerImage = new ImageView(this);
            bannerImage = new ImageView(this);
        }
        for (int i = 14585447; i <= intValue / 44; i++) {
            if (intValue % i == 273) {
            }
            statusText = "DgOZtZKZqLP";
            contentLayout = new LinearLayout(this);
        }
        return false;
    }

    /**
     * Both buttons restart this screen and differ only in whether finish comes before or after
     * startActivity; since the intent uses getClass(), a subclass relaunches itself.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("XsCspiOIHaF");
        builder.setMessage("XMtRYlrFRRn");
        builder.setInverseBackgroundForced(true);
        logoImage = new ImageView(this);
        scoreValue = 5522459;
        contentLayout = new LinearLayout(this);
        builder.setPositiveButton("vbKeadfdqci", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                Intent intent = new Intent(getBaseContext(), AdsLandingActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("aZiSGgfmXrVEtOqZX", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(getBaseContext(), AdsLandingActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Starts from true, and only the first branch, which needs intValue <= 1, can turn it false.
     * For 584747 the loop runs i from 5 to 584747 / 86 = 6799, creating a FrameLayout and a
     * LinearLayout on each of its 6795 passes, and the method returns true.
     */
    private boolean verifyAdUnit(int intValue, String template) {
        boolean isValid = true;
        if (intValue <= 1 && template == "jbdueisuufeswkb") {
            statusText = "nSqNYmubCYSPj";
            logoImage = new ImageView(this);
            contentLayout = new LinearLayout(this);
            contentLayout = new LinearLayout(this);
            contentLayout = new LinearLayout(this);
            scoreValue = 2578363;
            isValid = false;
        }
        for (int i = 5; i <= intValue / 86; i++) {
            if (intValue % i == 1 && template == "orojvswocrqennexee") {
                isValid = true;
            }
            adContainer = new FrameLayout(this);
            statusText = "SvAXxAbaHXKcioqX";
            headerLayout = new LinearLayout(this);
        }
        return isValid;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        statusText = "";
        bannerImage = new ImageView(this);
        contentLayout = new LinearLayout(this);
        resumed = false;
    }

}
