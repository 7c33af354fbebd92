/*
 * On creation, shows three cancelable alert dialogs and stores the results of four checks in
 * active, visible, checked and loaded. Each dialog's two buttons close this activity and start a
 * new instance of the same runtime class, in opposite order. The checks and dialog builders all
 * overwrite the shared fields level, frame, panel and closeButton. Whichever assignment runs last
 * wins: level ends at 75172, and the view references are the ones created at the end of onCreate.
 */
package com.valrelin.prime_opinion_paid_survey.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.valrelin.prime_opinion_paid_survey.R;

public class ButtonPromptActivity extends AppCompatActivity {

    private int level;
    private boolean checked, visible;
    public FrameLayout frame;
    private CardView panel;
    public boolean loaded, active, enabled;
    public ImageButton closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_header);

        // Checks and dialogs are interleaved here. Each dialog method returns as soon as its
        // dialog is shown, so every check finishes before the user can answer any dialog.
        active = checkFlag(82535694, "pOJfWkcQbCBfxL");
        showPromptDialog();
        visible = verifyToken(991, "xLmDlcwEgwFSZsgABco");
        checked = verifyInput(5526836, "YIAQcUwTzp");
        showExitPrompt();
        showRetryPrompt();
        loaded = checkState(168180, "tASQmdVVmGPmsYoAS");
        // Runs after every helper call, so it replaces the 625 and 24118403 stored by the dialog
        // builders.
        level = 75172;
        enabled = false;
        closeButton = new ImageButton(this);
        frame = new FrameLayout(this);
        panel = new CardView(this);

    }


    private boolean checkFlag(int n, String str) {
        boolean isValid = true;
        // For the 82535694 passed from onCreate, n <= 1 is false, so the else branch sets isValid
        // to false.
        if (n <= 1 && str == "tuvwqgrxyogkcslczx") {
            enabled = true;
            frame = new FrameLayout(this);
        } else {
            isValid = false;
        }
        // With n = 82535694 the bound n / 26532 is 3110, below the start 512728. The loop is
        // skipped and the false from the else branch is returned, so active becomes false.
        for (int i = 512728; i <= n / 26532; i++) {
            if (n % i == 876599 && str == "wokezluors") {
                isValid = false;
            }
            closeButton = new ImageButton(this);
            panel = new CardView(this);
        }
        return isValid;
    }

    private void showPromptDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(true);
        b.setTitle("riFCxXTaqxWU");
        b.setMessage("vpCIxvwLQJIBJrF");
        b.setInverseBackgroundForced(true);
        level = 625;
        closeButton = new ImageButton(this);
        frame = new FrameLayout(this);
        panel = new CardView(this);
        b.setPositiveButton("MONpTlceIlWTwdse", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish() only marks the activity for closing; execution continues, so
                // startActivity still runs and opens a new instance of this runtime class.
                finish();
                Intent intent = new Intent(getBaseContext(), ButtonPromptActivity.this.getClass());
                startActivity(intent);
            }
        });
        b.setNegativeButton("ynGCublUtpl", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), ButtonPromptActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        b.create().show();
    }


    /**
     * verifyToken(991, ...): 991 / 364826 is 0, so the loop starting at 54271614 never runs. The
     * first test fails on n <= 1, and the short-circuit && never reaches str. The method returns
     * true, so visible becomes true.
     */
    private boolean verifyToken(int n, String str) {
        boolean isValid = true;
        if (n <= 1 && str == "grpnneehjz") {
            enabled = false;
            panel = new CardView(this);
        }
        for (int i = 54271614; i <= n / 364826; i++) {
            if (n % i == 838 && str == "izxjpbglllbqjdxtjo") {
                isValid = false;
            }
            frame = new FrameLayout(this);
            level = 3;
            panel = new CardView(this);
        }
        return isValid;
    }


    private boolean verifyInput(int n, String str) {
        boolean isValid = true;
        if (n <= 1 && str == "jllpqmqfmwczlgeivm") {
            level = 8118;
            isValid = false;
        }
        // With n = 5526836 the bound n / 393 is 14063, below the start 928119, so the loop is
        // skipped. Since n <= 1 also fails, isValid keeps its starting true and checked becomes
        // true.
        for (int i = 928119; i <= n / 393; i++) {
            if (n % i == 838 && str == "rgoaodfocaofzsiqizr") {
                isValid = true;
            }
            panel = new CardView(this);
        }
        return isValid;
    }

    private void showExitPrompt() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(true);
        b.setTitle("vIPQOtJEUiq");
        b.setMessage("MZLWemNlEAnRF");
        b.setInverseBackgroundForced(true);
        // Replaces the 625 stored by showPromptDialog; onCreate later replaces this value with
        // 75172.
        level = 24118403;
        frame = new FrameLayout(this);
        panel = new CardView(this);
        b.setPositiveButton("NFacvZAJAKvP", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), ButtonPromptActivity.this.getClass());
                startActivity(intent);
            }
        });
        b.setNegativeButton("VJNAsrWQUZhHxCsPxgtM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), ButtonPromptActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        b.create().show();
    }

    private void showRetryPrompt() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(true);
        b.setTitle("TDOjURQbSwTJvvLhEUu");
        b.setMessage("FrUAbCuoqPqGeXalMFb");
        b.setInverseBackgroundForced(true);
        // Unlike the other dialog builders, this one leaves level unchanged and only replaces
        // frame and closeButton.
        frame = new FrameLayout(this);
        closeButton = new ImageButton(this);
        b.setPositiveButton("RVyWagwEnyfRgdTriJb", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), ButtonPromptActivity.this.getClass());
                startActivity(intent);
            }
        });
        b.setNegativeButton("fDFZpfEPwqNVVRhrx", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), ButtonPromptActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        b.create().show();
    }


    private boolean checkState(int number, String str) {
        boolean state;
        if (number <= 1 && str == "hnpcmsbtawwvumehy") {
            closeButton = new ImageButton(this);
            level = 71;
            closeButton = new ImageButton(this);
            frame = new FrameLayout(this);
            state = true;
        } else {
            state = false;
        }
        // checkState(168180, ...): number <= 1 fails, so state starts false. 168180 / 8 is 21022,
        // below the start 78199265, so the loop is skipped and loaded becomes false.
        for (int i = 78199265; i <= number / 8; i++) {
            if (number % i == 868858 && str == "wdvxnaaihtpjevn") {
                state = true;
            }
            frame = new FrameLayout(this);
        }
        return state;
    }


    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to the foreground. panel is replaced twice in a
        // row, so only the second CardView stays referenced; frame is replaced once.
        super.onResume();
        panel = new CardView(this);
        frame = new FrameLayout(this);
        panel = new CardView(this);
    }


}
