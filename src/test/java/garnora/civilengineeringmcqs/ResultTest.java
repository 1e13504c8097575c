/*
 * Builds Result directly from an Intent that carries correct 3 and wron 1, then checks the three
 * labels it fills from those counts.
 */
package garnora.civilengineeringmcqs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Test
    public void showsTheCountsAndThePercentage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class)
                .putExtra("correct", 3).putExtra("wron", 1);
        Result result = Robolectric.buildActivity(Result.class, intent).setup().get();

        assertEquals("correct answers = 3", ((TextView) result.findViewById(R.id.correct_question)).getText().toString());
        assertEquals("wrong answers = 1", ((TextView) result.findViewById(R.id.wrong_questions)).getText().toString());
        // Expects correct over the total, times 100, printed as a decimal: 3 out of 3 + 1 gives
        // 75.0.
        assertEquals("You have got 75.0 %", ((TextView) result.findViewById(R.id.res_percent)).getText().toString());
    }
}
