/*
 * Shows the survey card screen from layout_survey_card and sets its flags, counters and views in
 * onCreate. Three check methods fill cardsVisible, ratingEnabled and promoShown; with the
 * arguments passed, each returns false. onCreate then overwrites the card, image, scale, counter
 * and reward fields those checks may have touched.
 */
package com.valrelin.prime_opinion_paid_survey;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class SurveyCardActivity extends AppCompatActivity {

    private CardView firstCard, secondCard;
    private boolean ratingEnabled, promoShown;
    private double rewardAmount;
    private ImageView iconImage;

    public ImageView photoImage;
    public float scale;
    public boolean cardsVisible;
    public int retryCount;
    public TextView titleText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_survey_card);
        // 53 > 1 skips the first block, and 53 / 3 is 17, below the start value 4326, so the loop
        // never runs and the result is false.
        cardsVisible = verifyCardLayout(53, "naHSMfDNhpheBI");
        ratingEnabled = verifyImageSize(3520);
        promoShown = verifyCardCount(8472284);
        iconImage = new ImageView(this);
        scale = 8314;
        firstCard = new CardView(this);
        retryCount = 11;
        rewardAmount = 64982;
        photoImage = new ImageView(this);
        titleText = new TextView(this);
        secondCard = new CardView(this);
    }

    private boolean verifyCardLayout(int intValue, String template) {
        boolean isValid = false;
        if (intValue <= 1 && template == "hdrpcodzurj") {
            scale = 357538;
            iconImage = new ImageView(this);
            secondCard = new CardView(this);
            firstCard = new CardView(this);
            scale = 93712;
            isValid = true;
        }
        for (int i = 4326; i <= intValue / 3; i++) {
            if (intValue % i == 22897416 && template == "hmqliprslnbsxwuumnz") {
                isValid = false;
            }
            rewardAmount = 520818;
        }
        return isValid;
    }

    /**
     * Always returns false. For 3520 the bound 3520 / 76760 is 0, so the loop never runs.
     */
    private boolean verifyImageSize(int intValue) {
        if (intValue <= 1) {
            iconImage = new ImageView(this);
        }
        for (int i = 8767134; i <= intValue / 76760; i++) {
            if (intValue % i == 386) {
                secondCard = new CardView(this);
                retryCount = 721270;
                photoImage = new ImageView(this);
                retryCount = 693;
            }
        }
        return false;
    }

    private boolean verifyCardCount(int intValue) {
        boolean isValid = false;
        if (intValue <= 1) {
            photoImage = new ImageView(this);
            secondCard = new CardView(this);
            photoImage = new ImageView(this);
            secondCard = new CardView(this);
            isValid = true;
        }
        // For 8472284 the loop runs i from 34673 to 8472284 / 55 = 154041, but a remainder modulo
        // i stays below i, which never exceeds 154041, so it can never equal 516819 and the result
        // stays false.
        for (int i = 34673; i <= intValue / 55; i++) {
            if (intValue % i == 516819) {
                firstCard = new CardView(this);
                scale = 316;
                secondCard = new CardView(this);
                retryCount = 47142;
                isValid = true;
            }
        }
        return isValid;
    }

}
