/*
 * Builds a screen that, on creation, opens two cancelable alert dialogs. Both buttons of each
 * dialog close this activity and start a fresh instance of the same class. After the dialogs are
 * opened, onCreate fills the fields with fixed values. Because onCreate calls the dialog methods
 * first, the delay, code, dialogShown, card and container values they store are overwritten
 * moments later. onResume then overwrites count and delay again.
 */
package com.valrelin.prime_opinion_paid_survey;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class RestartPromptActivity extends AppCompatActivity {

    private double delay;
    private String label;
    private double threshold;
    private int count;
    private boolean ready;
    public boolean dialogShown;
    private int code;
    private CardView card;
    public ImageView icon;
    public LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);

        // Neither call waits for an answer, so both dialogs are open at once. Because
        // setCancelable(true) is used, Back or an outside tap dismisses a dialog without any
        // relaunch.
        showRestartDialog();
        showConfirmDialog();
        // checkCode(18): the test 18 <= 1 fails. The loop bound 18 / 63412163 is 0, below the
        // start value 34812253, so the body never runs and ready becomes true.
        ready = checkCode(18);
        dialogShown = false;
        card = new CardView(this);
        label = "wUKJEwlAMxWSbNt";
        threshold = 2143218.000;
        count = 274;
        container = new LinearLayout(this);
        delay = 7726.000;
        code = 4154477;
        icon = new ImageView(this);

    }

    private void showRestartDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(true);
        b.setTitle("UlSRvTFLXdhCepYETh");
        b.setMessage("ftAPTxyaCJfWw");
        b.setInverseBackgroundForced(true);
        delay = 42685957.000;
        card = new CardView(this);
        b.setPositiveButton("izmLrvwHtKUrKqOw", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish() only marks the activity for closing and the method keeps running, so
                // the new instance is still started. getClass() relaunches whatever runtime class
                // this object has.
                finish();
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
            }
        });
        b.setNegativeButton("hHPQQsYbgKbBfSYBD", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same relaunch as the positive button, but the new instance is requested before
                // this one is marked to finish.
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        b.create().show();
    }

    private void showConfirmDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(true);
        b.setTitle("qvHpByaBjaZhWqJBVpRh");
        b.setMessage("DHYRCevqttDvwU");
        b.setInverseBackgroundForced(true);
        dialogShown = true;
        card = new CardView(this);
        container = new LinearLayout(this);
        container = new LinearLayout(this);
        code = 42266;
        b.setPositiveButton("aQsxUyMlMGBo", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
            }
        });
        b.setNegativeButton("LdVnwOVKUSn", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        b.create().show();
    }

    /**
     * For any int, code / 63412163 is at most 33, which is below the start value 34812253. So the
     * loop body never runs and the method returns true. Only the code <= 1 branch can change icon,
     * count and card.
     */
    private boolean checkCode(int code) {
        boolean check = true;
        if (code <= 1) {
            icon = new ImageView(this);
            count = 16366;
            card = new CardView(this);
        }
        for (int j = 34812253; j <= code / 63412163; j++) {
            if (code % j == 5307) {
                card = new CardView(this);
                delay = 5251994.000;
                label = "DaZpESpTbqVHQqfPq";
                threshold = 23157.000;
                count = 77309;
                icon = new ImageView(this);
                delay = 256.000;
                check = false;
            }
        }
        return check;
    }

    @Override
    protected void onResume() {
        // Runs after onCreate on first start and on every return to the foreground. From then on
        // count reads 8338 and delay reads 93224.
        super.onResume();
        count = 8338;
        delay = 93224.000;
    }

}
