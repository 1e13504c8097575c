/*
 * Shows the correct and wrong counts passed by Quiz, and the share of correct answers as a
 * percentage, under a banner ad.
 */
package garnora.civilengineeringmcqs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Result extends AppCompatActivity {

    TextView correct,wrong,percentage;
    float length,per;
    int wron,corr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        correct = findViewById(R.id.correct_question);
        wrong = findViewById(R.id.wrong_questions);
        percentage = findViewById(R.id.res_percent);

        Intent intent = getIntent();
        corr=intent.getIntExtra("correct",0);
        wron=intent.getIntExtra("wron",0);
        // length is a float, so corr/length divides as floats: 5 correct and 15 wrong give 5/20 =
        // 0.25, shown as 25.0 %. If both extras are missing or 0, the division is 0/0 and the text
        // shows NaN.
        length= corr+wron;
        per= corr/length;


        correct.setText("correct answers = "+corr);
        correct.setBackgroundColor(Color.GREEN);
        correct.setTextColor(Color.BLACK);
        wrong.setText("wrong answers = "+wron);
        wrong.setBackgroundColor(Color.RED);
        percentage.setText("You have got "+per*100+" %");
        percentage.setBackgroundColor(Color.LTGRAY);
        percentage.setTextColor(Color.BLACK);
    }
}
